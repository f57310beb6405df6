/*
 * Holds the state for a user profile screen: the current user, a masked bank card number and the
 * status of a Weixin rebind request. Each is exposed as read-only LiveData, backed by either a
 * private mutable field or a liveData builder. The fetchUserInfo and rebindWeixin methods launch
 * coroutines in viewModelScope, run repository calls on the IO dispatcher, then write results back
 * on the main thread. Replies pass through toResponseResult, and isSuccessful picks the success or
 * failure path.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.mine.EmptyUser
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.net.toResponseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.repository.AthenaRepository
import app.repository.PayRepository

import com.brimezo.channel.vm.state.UiState

import session.FetchUserInfoUseCase as UserInfoUseCase

import java.util.regex.Pattern

class UserProfileViewModel(
    val fetchUserInfoUseCase: UserInfoUseCase,
    val payRepository: PayRepository,
    val athenaRepository: AthenaRepository
) : ViewModel() {
    /**
     * Starts as EmptyUser, so observers get a non-null value before any fetch completes.
     */
    private val userData = MutableLiveData<User>(EmptyUser)
    val user: LiveData<User> = userData

    /**
     * The builder runs once this LiveData gets its first active observer, so the card lookup only
     * starts then.
     */
    val bankCardNo: LiveData<String> = liveData {
        getUserBankInfo(this)
    }
    private val rebindStatus = MutableLiveData<UiState<*>>()
    val rebindStatusLive: LiveData<UiState<*>> = rebindStatus

    fun fetchUserInfo() {
        viewModelScope.launch {
            // A null data leaves the current value in place, which stays EmptyUser if no fetch has
            // succeeded yet.
            fetchUserInfoUseCase.fetchUserInfo().data?.let {
                userData.value = it
            }
        }
    }


    // Keeps the first six and the last four digits of a well-formed card number
    fun maskCardNo(cardNo: String): String {
        // The pattern needs at least ten characters, with six leading and four trailing digits,
        // and anything else is returned unchanged. The output always has exactly two asterisks
        // whatever the middle length, e.g. 6222021234567890 becomes 622202**7890.
        return if (Pattern.compile("^\\d{6}([\\d\\*]*)\\d{4}\$").matcher(cardNo).find()) {
            cardNo.substring(0, 6) + "**" + cardNo.substring(
                cardNo.length - 4,
                cardNo.length
            )
        } else {
            cardNo
        }
    }

    private suspend fun getUserBankInfo(liveDataScope: LiveDataScope<String>) {
        // Observers see this placeholder text while the request is in flight.
        liveDataScope.emit("获取中")
        val response = withContext(Dispatchers.IO) {
            payRepository.fetchUserBankInfo()
        }.toResponseResult()
        if (!response.isSuccessful) {
            liveDataScope.emit("获取失败，请稍后重试")
            return
        }
        // A successful reply without a card number falls back to the same failure text as a failed
        // request.
        liveDataScope.emit(
            response.data?.cardNo?.let {
                maskCardNo(it)
            } ?: "获取失败，请稍后重试"
        )
    }


    fun rebindWeixin(phone: String, code: String) {
        // Set before launching, so observers see the loading state at once.
        rebindStatus.value = UiState.LoadingState
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                athenaRepository.submitRecord(code)
            }.toResponseResult()
            if (response.isSuccessful) {
                // viewModelScope runs on the main dispatcher, so value can be assigned directly
                // once withContext returns.
                rebindStatus.value = UiState.SuccessState(null)
                ToastUtils.showLong(R.string.rebind_weixin_success)
            } else {
                rebindStatus.value = UiState.Error(response.msg)
                // An empty message still sets the error state but shows no toast.
                if (response.msg.isNotEmpty()) {
                    ToastUtils.showLong(response.msg)
                }
            }
        }
    }
}
