/*
 * Holds the state for a phone screen that either binds a number or logs in with it, depending on
 * the operate string. Callers push state in through setter methods, which mostly post to private
 * MutableLiveData, and observe the matching read-only LiveData getters. sendAuthCode reads operate
 * to pick the request type, calls the repository on the IO dispatcher, converts the reply with
 * toResponseResult, and reports through sendResult. Because setOperate posts its value, it should
 * be delivered before sendAuthCode runs; an unset operate is treated as login.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.data.model.body.AuthCodeBody
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class PhoneOperateViewModel : ViewModel() {
    /**
     * The repository is fetched from ServiceLocator once, when the ViewModel is built.
     */
    private val apiService = ServiceLocator.instance.payRepository

    /**
     * Starts as true. This source and operateSource are public, so outside code can also write
     * them directly.
     */
    val enabledSource = MutableLiveData(true)
    val enabled: LiveData<Boolean>
        get() = enabledSource

    val operateSource = MutableLiveData<String>()
    val operate: LiveData<String>
        get() = operateSource

    private val bindSuccessSource = MutableLiveData<Boolean>()
    val bindSuccess: LiveData<Boolean>
        get() = bindSuccessSource

    private val bindFailedSource = MutableLiveData<Boolean>()
    val bindFailed: LiveData<Boolean>
        get() = bindFailedSource

    private val loginSuccessSource = MutableLiveData<Boolean>()
    val loginSuccess: LiveData<Boolean>
        get() = loginSuccessSource

    private val loginFailedSource = MutableLiveData<Boolean>()
    val loginFailed: LiveData<Boolean>
        get() = loginFailedSource

    private val loadingSource = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = loadingSource

    private val phoneSource = MutableLiveData<String>()
    val phone: LiveData<String>
        get() = phoneSource

    private val authCodeSentSource = MutableLiveData<Boolean>()
    val authCodeSent: LiveData<Boolean>
        get() = authCodeSentSource

    private val sendResultSource = MutableLiveData<Boolean>()
    val sendResult: LiveData<Boolean>
        get() = sendResultSource

    private val agreed = MutableLiveData(false)
    val agreedData: LiveData<Boolean>
        get() = agreed

    fun setAuthCodeSent(isBind: Boolean) {
        authCodeSentSource.postValue(isBind)
    }

    /**
     * Routes isSuccess by isBind: bind flows go to bindSuccess and login flows go to loginSuccess.
     */
    fun postBindResult(isBind: Boolean, isSuccess: Boolean) {
        if (isBind) {
            bindSuccessSource.postValue(isSuccess)
        } else {
            loginSuccessSource.postValue(isSuccess)
        }
    }

    /**
     * Uses the same routing as postBindResult, but writes to the bindFailed and loginFailed
     * streams.
     */
    fun postLoginResult(isBind: Boolean, isSuccess: Boolean) {
        if (isBind) {
            bindFailedSource.postValue(isSuccess)
        } else {
            loginFailedSource.postValue(isSuccess)
        }
    }

    fun setLoading(isLoading: Boolean) {
        loadingSource.postValue(isLoading)
    }

    fun setLoadingState(
        isLoading: Boolean = false,
        text: String,
    ) {
        // loading.value holds only the last delivered value, so a post that is still pending is
        // not seen by this check.
        if (loading.value != isLoading) {
            loadingSource.postValue(isLoading)
        }
        phoneSource.postValue(text)
    }

    fun setOperate(operate: String) {
        operateSource.postValue(operate)
    }

    /**
     * An unset (null) operate gives false, so the request falls back to the login type.
     */
    fun isBindPhone(): Boolean = "bind_phone".equals(operate.value)

    fun sendAuthCode(phone: String) {
        viewModelScope.launch {
            setLoading(false)
            val origin =
                withContext(Dispatchers.IO) {
                    // Example: after setOperate("bind_phone") has been delivered, the type is
                    // "bind"; for any other value, or none, it is "nlogin".
                    val type = if (isBindPhone()) "bind" else "nlogin"
                    val authCodeBody = AuthCodeBody(phone, type)
                    apiService.sendAuthCode(authCodeBody)
                }
            // The conversion runs back on viewModelScope's dispatcher, after the IO block returns.
            val result = toResponseResult(origin)
            if (!result.isSuccessful) {
                setLoading(true)
                ToastUtils.showShort(result.msg)
            }
            // This is posted for both success and failure, so observers must check the Boolean
            // value.
            sendResultSource.postValue(result.isSuccessful)
        }
    }

    fun toggleAgreed() {
        // A null value counts as false, so the first toggle sets it to true. Because this uses
        // setValue, it must be called on the main thread.
        agreed.value = !(agreed.value ?: false)
    }

    fun setEnabled(isEnable: Boolean) {
        // Uses setValue, so it must be called on the main thread, and observers see the change at
        // once.
        enabledSource.value = isEnable
    }

    companion object
}
