/*
 * Decides which single home-page popup to show by running up to four remote checks in a fixed
 * order inside one coroutine. Each check fetches on the IO dispatcher. The first check whose
 * response says to pop up publishes a PopupState through popupInfo and returns BREAK, which ends
 * the chain, so each checkPopup call emits at most one popup. Step 1 is skipped once it has fired.
 * Step 4 runs only when activeType holds "0", a value supplied from outside through setActiveType.
 */
package com.brimezo.channel.vm.umb

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.data.model.body.EventPopupInfoBody
import com.brimezo.channel.data.model.body.EventPopupType
import com.brimezo.channel.ui.page.home_page.popup.LoopSignal as PopupResult
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.toResponseResult
import app.util.AppUserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimezo.channel.vm.umb.TripResult as PopupState
import app.repository.AthenaRepository

class TripPopupViewModel(
    internal val ubmRepository: UbmRepository,
    private val athenaRepository: AthenaRepository
) : ViewModel() {

    /**
     * Read directly by checkRewardPoints, and only the value "0" lets that check send its request.
     */
    private val mutableActiveType = MutableLiveData<String>()
    val activeType: LiveData<String> = mutableActiveType

    private val mutablePopupInfo = MutableLiveData<PopupState>()
    val popupInfo: LiveData<PopupState> = mutablePopupInfo

    // 红包促活是否弹窗，弹出一次后不再检测
    private var popupEnabled = true

    /**
     * 首页弹窗检测 ，顺序很重要
     * 1. 检测是否有新的促活红包待抢
     *
     * 2. 检测是否弹出浮动入口卡片
     * 3. 检测出行日期
     * 4. 检测里程积分是否更新
     */
    fun checkPopup() {
        // The coroutine runs on the main dispatcher, so after each withContext returns, popupInfo
        // can be assigned with value rather than postValue.
        viewModelScope.launch {
            // 1. 检测是否有新的促活红包待抢
            val uid = AppUserUtils.currentUser().uid
            // An empty uid ends the run before any request is sent, so no popup is published.
            if (uid.isEmpty()) return@launch

            if (popupEnabled) {
                val result = checkCashReward(uid)
                if (result == PopupResult.BREAK) return@launch
            }

            // 2. 检测是否弹出浮动入口卡片
            val result2 = checkFloatCard()
            if (result2 == PopupResult.BREAK) return@launch

            // 3. 检测出行日期
            val result3 = checkDriveDate(uid)
            if (result3 == PopupResult.BREAK) return@launch

            // 4. 检测里程积分是否更新
            checkRewardPoints(uid)
        }
    }


    /**
     * 1. 检测是否有新的促活红包待抢
     */
    private suspend fun checkCashReward(uid: String): PopupResult {
        val result = withContext(Dispatchers.IO) {
            ubmRepository.getEventPopupInfo(
                EventPopupInfoBody(
                    uid,
                    EventPopupType.RED_ACT.value
                )
            )
        }.toResponseResult()
        // A failed response, null data or a false isPopup falls through to CONTINUE, letting the
        // next check in checkPopup run.
        if (result.isSuccessful) {
            result.data?.let {
                if (it.isPopup) {
                    popupEnabled = false
                    mutablePopupInfo.value =
                        PopupState.CashReward(it)
                    return PopupResult.BREAK
                }
            }
        }
        return PopupResult.CONTINUE
    }

    /**
     * 2. 检测是否弹出浮动入口卡片
     */
    private suspend fun checkFloatCard(): PopupResult {
        val floatCardResult = withContext(Dispatchers.IO) {
            athenaRepository.fetchFloatCardReward()
        }.toResponseResult()
        // takeIf turns an unsuccessful result into null, so the same fall-through to CONTINUE
        // applies here.
        floatCardResult.takeIf { it.isSuccessful }?.data?.let {
            // A popup flag with an empty reward string counts as nothing to show.
            if (it.isPopup() && !TextUtils.isEmpty(it.reward)) {
                mutablePopupInfo.value =
                    PopupState.FloatCard(it)
                return PopupResult.BREAK
            }
        }
        return PopupResult.CONTINUE
    }
    /**
     * 3. 检测出行日期
     */
    private suspend fun checkDriveDate(uid: String): PopupResult {
        val result = withContext(Dispatchers.IO) {
            ubmRepository.getEventPopupInfo(
                EventPopupInfoBody(
                    uid,
                    EventPopupType.DRIVE_DATE.value
                )
            )
        }.toResponseResult()
        if (result.isSuccessful) {
            result.data?.let {
                if (it.isPopup) {
                    mutablePopupInfo.value =
                        PopupState.DriveDate(it)
                    return PopupResult.BREAK
                }
            }
        }
        return PopupResult.CONTINUE
    }
    /**
     * 4. 检测里程积分是否更新
     */
    private suspend fun checkRewardPoints(uid: String): PopupResult {
        // Any other value skips the request and returns CONTINUE, including null when
        // setActiveType was never called or its posted value has not been delivered yet.
        if (activeType.value != "0") return PopupResult.CONTINUE
        val result = withContext(Dispatchers.IO, CheckRewardPointsCoroutine(this, uid)).toResponseResult()
        if (result.isSuccessful) {
            result.data?.let {
                if (it.isPopup) {
                    mutablePopupInfo.value =
                        PopupState.RewardPoints(it)
                    return PopupResult.BREAK
                }
            }
        }
        return PopupResult.CONTINUE
    }

    fun setActiveType(activeType: String) {
        // postValue hands the value to the main thread later, so reading activeType.value straight
        // after this call may still return the previous value.
        mutableActiveType.postValue(activeType)
    }

}
