/*
 * Decides which single home-page popup to show and publishes it through popupStateLiveData, which
 * starts as NonePopup. getPopupStatus runs the app-update, bank-account, contact, reward and media
 * checks one after another, and each check returns BREAK once it has set a popup state. The three
 * flags remember earlier results across calls, so some checks are skipped on later calls. The
 * permission check only runs when every earlier check returns CONTINUE.
 */
package com.brimezo.channel.ui.page.home_page.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.data.model.common.PhoneBook
import com.brimezo.channel.ui.page.home_page.popup.LoopSignal.BREAK
import com.brimezo.channel.ui.page.home_page.popup.LoopSignal.CONTINUE
import com.brimezo.channel.ui.page.home_page.popup.LoopSignal as StatusResult
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.util.ApkUpdateResult
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.TokenCleaner
import app.repository.AthenaRepository
import app.repository.PayRepository
import contact.sync.PopupState
import app.util.ApkUpdateUseCase
import app.util.AppUserUtils

class PopupViewModel(
    val payRepository: PayRepository,
    val ubmRepository: UbmRepository,
    val athenaRepository: AthenaRepository,
    private val permissionRepo: TokenCleaner,
    private val apkUpdateUseCase: ApkUpdateUseCase,
) : ViewModel() {

    /**
     * The contact and bank flags are set only when their popup is actually shown, so a failed or
     * negative check is retried on the next getPopupStatus call.
     */
    private var contactPopupShown = false
    private var bankPopupShown = false
    /**
     * Unlike the other flags, this is set before the check runs, so the update check runs at most
     * once per ViewModel even when no update is found.
     */
    private var apkUpdateStarted = false

    /**
     * Each check writes the state only after its withContext(Dispatchers.IO) block returns, so the
     * write happens back on the viewModelScope's main dispatcher.
     */
    private val _popupState = MutableLiveData<PopupState>(PopupState.NonePopup)
    val popupStateLiveData: LiveData<PopupState> = _popupState

    private suspend fun checkPermission() {
        // When permission checking is turned off, no state is written and the current popup state
        // stays as it is.
        if (!permissionRepo.isPermissionCheckEnabled()) return
        val status = permissionRepo.hasPermission()
        if (!status) {
            _popupState.value = PopupState.PermissionState
        }
    }

    /**
     * Exposed as a lambda property so the UI can pass it straight in as a click handler; the write
     * runs in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    val permissionButtonClick: () -> Unit = {
        viewModelScope.launch {
            permissionRepo.setPermissionButtonClicked(true)
        }
    }

    private suspend fun getApkUpdateStatus(): StatusResult {
        apkUpdateStarted = true
        val result = apkUpdateUseCase.checkApkUpdate()
        if (result is ApkUpdateResult.Update) {
            _popupState.value = PopupState.UpdateDialogState(result)
            return BREAK
        }
        return CONTINUE
    }

    private suspend fun getBankAccountStatus(uid: String): StatusResult {
        val res = withContext(Dispatchers.IO) {
            BankAccountStatusCall(this@PopupViewModel, uid)()
        }.toResponseResult()
        if (res.isSuccessful) {
            val data = res.data
            if (data != null && data.shouldPopUp()) {
                bankPopupShown = true
                _popupState.value = PopupState.OpenBankAccountState
                return BREAK
            }
        }
        return CONTINUE
    }

    private suspend fun getContactStatus(): StatusResult {
        val res = withContext(Dispatchers.IO) {
            ContactStatusCall(this@PopupViewModel)()
        }.toResponseResult()
        if (res.isSuccessful) {
            val data: PhoneBook? = res.data
            // The popup shows only while attempts is 3 or less: with notice 1, attempts 3 shows it
            // and attempts 4 does not.
            if (data != null && data.notice == 1 && data.attempts <= 3) {
                contactPopupShown = true
                _popupState.value = PopupState.ContactPopupState(data)
                return BREAK
            }
        }
        return CONTINUE
    }

    private suspend fun getPitPopupStatus(): StatusResult {
        val res = withContext(Dispatchers.IO) {
            PitPopupStatusCall(this@PopupViewModel)()
        }.toResponseResult()
        if (res.isSuccessful) {
            val data = res.data
            // Only the first entry is used; a null or empty list gives CONTINUE.
            val firstPopup = data?.appHomePopup?.firstOrNull()
            if (firstPopup != null) {
                _popupState.value = PopupState.MediaState(firstPopup)
                return BREAK
            }
        }
        return CONTINUE
    }

    private suspend fun getUbmPopupStatus(uid: String): StatusResult {
        val res = withContext(Dispatchers.IO) {
            UbmPopupStatusCall(this@PopupViewModel, uid)()
        }.toResponseResult()
        if (res.isSuccessful) {
            val ubmPopup = res.data
            // Only an isPopUp value of exactly 2 produces a reward popup; any other value falls
            // through to the media check.
            if (ubmPopup != null && ubmPopup.isPopUp == 2) {
                _popupState.value = PopupState.RewardState(ubmPopup)
                return BREAK
            }
        }
        return CONTINUE
    }

    fun getPopupStatus() {
        viewModelScope.launch {
            val uid = AppUserUtils.currentUser().uid
            // With no logged-in uid, no check runs and the popup state is left unchanged.
            if (uid.isEmpty()) return@launch
            // Checks run in priority order; the first one that shows a popup stops the rest
            if (!apkUpdateStarted && getApkUpdateStatus() == BREAK) return@launch
            if (!bankPopupShown && getBankAccountStatus(uid) == BREAK) return@launch
            if (!contactPopupShown && getContactStatus() == BREAK) return@launch
            if (getUbmPopupStatus(uid) == BREAK) return@launch
            if (getPitPopupStatus() == BREAK) return@launch
            // No value is returned here because this is the last check in the chain.
            checkPermission()
        }
    }

    /**
     * Runs on the IO dispatcher and discards the repository's result, so callers get no sign of
     * success or failure.
     */
    fun reportPhonebookToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            payRepository.fetchTokenById(token)
        }
    }

}
