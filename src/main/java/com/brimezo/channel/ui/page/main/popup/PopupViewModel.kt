/*
 * Picks one popup for the main page by running a chain of checks and publishing the chosen one
 * through popupState. getPopupStatus launches the chain in viewModelScope. Each get*Status method
 * fetches on Dispatchers.IO, then sets the state and returns BREAK if its popup applies, or
 * CONTINUE so the next check runs. The bank and contact flags are never reset, so those popups are
 * chosen at most once per view model, while the others are rechecked on every call.
 */
package com.brimezo.channel.ui.page.main.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.net.toResponseResult
import com.brimezo.channel.ui.page.ubm.bean.OpenBankAccountPopUpRequest
import com.brimezo.channel.ui.page.ubm.bean.PopPitRequest
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import app.repository.PayRepository
import app.shared.channel.ui.page.popup.repository.PermissionRepository
import com.brimezo.channel.ui.page.home_page.popup.LoopSignal as PopupResult
import app.shared.channel.ui.page.popup.model.PopupState
import app.shared.channel.util.UserSp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopupViewModel(
    private val payRepository: PayRepository,
    private val ubmRepository: UbmRepository,
    private val permissionRepository: PermissionRepository
) : ViewModel() {

    /**
     * Starts as Idle. The status methods assign value directly, so they must run on the main
     * thread, which viewModelScope provides.
     */
    private val mutablePopupState = MutableLiveData<PopupState>(PopupState.Idle)
    val popupState: LiveData<PopupState> = mutablePopupState

    /**
     * Set when the bank popup is chosen, so later getPopupStatus calls skip that request.
     */
    private var bankPopupShown = false
    private var contactPopupShown = false

    /**
     * A lambda the UI can invoke directly. The write runs in viewModelScope and is not awaited.
     */
    val clickPermissionButton: () -> Unit = {
        viewModelScope.launch {
            permissionRepository.setPermissionPopupShown(true)
        }
    }


    //检测权限相关,无论如何都会检测到最后一个 会更新popupState
    suspend fun checkPermission() {
        // If no check is needed, or the permission is already granted, the state is left
        // unchanged.
        if (!permissionRepository.shouldCheckPermission()) {
            return
        }

        if (permissionRepository.isPermissionGranted()) {
            return
        }

        mutablePopupState.value = PopupState.Permission
    }

    //首页银行卡开通提示相关
    suspend fun getBankAccountStatus(uid: String): PopupResult {
        val response = withContext(Dispatchers.IO) {
            payRepository.getBankAccountPopUp(OpenBankAccountPopUpRequest(uid))
        }.toResponseResult()
        response.let {
            if (it.isSuccessful()) {
                val data = it.data
                // A failed response, a null body or shouldPopUp being false all fall through to
                // CONTINUE.
                if (data?.shouldPopUp() == true) {
                    bankPopupShown = true
                    mutablePopupState.value = PopupState.BankAccount
                    return PopupResult.BREAK
                }
            }
        }
        return PopupResult.CONTINUE

    }


    suspend fun getUbmPopupStatus(uid: String): PopupResult {
        // The IO work is handed to FetchPopUpCoroutine with this view model and the uid. Only
        // isPopUp equal to 2 selects the Ubm popup.
        val response = withContext(Dispatchers.IO, FetchPopUpCoroutine(this, uid)).toResponseResult()
        response.let {
            if (it.isSuccessful()) {
                val data = it.data
                if (data?.isPopUp == 2) {
                    mutablePopupState.value = PopupState.Ubm(data)
                    return PopupResult.BREAK
                }
            }
        }
        return PopupResult.CONTINUE
    }

    suspend fun getContactStatus(): PopupResult {
        val response = withContext(Dispatchers.IO) {
            payRepository.getPhoneBook()
        }.toResponseResult()
        response.let {
            if (it.isSuccessful()) {
                val data = it.data

                data?.let { book ->
                    if (book.notice == 1 && book.attempts <= 3) {
                        contactPopupShown = true
                        mutablePopupState.value = PopupState.Contact(book)
                        return PopupResult.BREAK
                    }
                }
            }
        }
        return PopupResult.CONTINUE
    }


    suspend fun getPitPopupStatus(): PopupResult {
        val response = withContext(Dispatchers.IO) {
            payRepository.getPitPopup(PopPitRequest())
        }.toResponseResult()
        response.let {
            if (it.isSuccessful()) {
                val data = it.data
                // Any non-null body selects the Pit popup, with no further condition.
                data?.let {
                    mutablePopupState.value = PopupState.Pit(it)
                    return PopupResult.BREAK
                }
            }
        }
        return PopupResult.CONTINUE
    }

    /**
     * 获取弹窗信息 有请求优先级链式规则 如果上一个有返回不继续执行下个请求
     *
     */
    fun getPopupStatus() {
        //首先判断登录状态 如果未登录不进行检查
        val uid = UserSp.getUid("")
        // An empty uid means the user is not logged in, so no request is made.
        if (uid.isEmpty()) return
        viewModelScope.launch {
            if (!bankPopupShown) {
                val result = getBankAccountStatus(uid)
                if (result == PopupResult.BREAK) return@launch
            }

            if (!contactPopupShown) {
                val result = getContactStatus()
                if (result == PopupResult.BREAK) return@launch
            }
            val ubmResult = getUbmPopupStatus(uid)
            if (ubmResult == PopupResult.BREAK) return@launch
            val pitResult = getPitPopupStatus()
            if (pitResult == PopupResult.BREAK) return@launch
            // Reached only when every earlier check returned CONTINUE.
            checkPermission()
        }
    }
}
