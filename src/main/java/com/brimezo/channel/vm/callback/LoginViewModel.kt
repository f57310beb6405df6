/*
 * Drives the login and account-binding screens. Each public action launches a coroutine in
 * viewModelScope, posts LoadingState, runs the request on Dispatchers.IO, converts it with
 * toResponseResult and posts a success or error UiState to one of three LiveData streams. The
 * one-key, phone-code and WeChat logins write loginResult. Binding a WeChat or phone account
 * writes bindResult and, on success, chains fetchUserInfo, which writes userInfo. The WeChat
 * certificate is shared state: bindWeChat stores it through updateCertificate and bindPhone later
 * reads it back.
 */
package com.brimezo.channel.vm.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.R
import com.brimezo.channel.data.model.body.BindAccountBody
import com.brimezo.channel.data.model.login.LoginError
import com.brimezo.channel.data.model.login.LoginResult
import com.brimezo.channel.data.model.login.LoginType
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.repository.PayRepository
import session.FetchUserInfoUseCase as UserInfoUseCase
import com.brimezo.channel.vm.state.UiState

/**
 * Takes the user-info use case through the constructor, while the repository comes from the
 * service locator; each internal mutable LiveData has a public read-only LiveData view for
 * observers.
 */
class LoginViewModel(internal val fetchUserInfoUseCase: UserInfoUseCase) : ViewModel() {

    /**
     * Resolved once from the service locator when the view model is created; bindPhone calls it
     * directly.
     */
    internal val userRepository: PayRepository = ServiceLocator.instance.payRepository
    /**
     * Holds the WeChat certificate between bindWeChat and bindPhone; it is written with postValue,
     * so a new value is only readable once the main thread has run the posted update.
     */
    internal val certificateData = MutableLiveData<String>()

    //登陆成功
    internal val loginResultData = MutableLiveData<UiState<*>>()
    val loginResult: LiveData<UiState<*>> = loginResultData

    //绑定结果
    internal val bindResultData = MutableLiveData<UiState<*>>()
    val bindResult: LiveData<UiState<*>> = bindResultData

    //用户信息获取结果
    internal val userInfoData = MutableLiveData<UiState<*>>()
    val userInfo: LiveData<UiState<*>> = userInfoData

    //一键登陆
    fun oneKeyLogin(token: String) {
        viewModelScope.launch {
            // Observers may never see this loading state, because LiveData.postValue keeps only
            // the latest pending value and a quick result replaces it before dispatch.
            loginResultData.postValue(UiState.LoadingState)
            val result = withContext(
                Dispatchers.IO,
                OneKeyLoginCoroutine(this@LoginViewModel, token)
            ).toResponseResult()
            // A successful response whose LoginResult has bindState 1 is rejected; any other
            // LoginResult is tagged as a one-key login and posted; a success with null data skips
            // the apply block and becomes a data error below.
            if (result.isSuccessful) {
                (result.data as LoginResult?)?.apply {
                    if (1 == bindState) {
                        loginResultData.postValue(UiState.Error(R.string.toast_login_or_register_illegality_state))
                    } else {
                        loginType = LoginType.OneKey
                        loginResultData.postValue(UiState.SuccessState(this))
                    }
                }
                if (result.data == null) {
                    loginResultData.postValue(UiState.Error(R.string.toast_data_illegality))
                }
            } else {
                // Failures carry the message from the response rather than a string resource.
                loginResultData.postValue(UiState.Error(result.msg))
            }
        }
    }

    //手机验证码登录
    fun phoneLogin(phone: String, authCode: String) {
        viewModelScope.launch {
            loginResultData.postValue(UiState.LoadingState)
            val result = withContext(
                Dispatchers.IO,
                PhoneLoginCoroutine(this@LoginViewModel, phone, authCode)
            ).toResponseResult()
            if (result.isSuccessful) {
                (result.data as LoginResult?)?.apply {
                    if (1 == bindState) {
                        loginResultData.postValue(UiState.Error(R.string.toast_login_or_register_illegality_state))
                    } else {
                        this.loginType = LoginType.Phone
                        // Copies the entered phone number onto the result so observers of
                        // loginResult receive it.
                        this.phone = phone
                        loginResultData.postValue(UiState.SuccessState(this))
                    }
                }
                if (result.data == null) {
                    loginResultData.postValue(UiState.Error(R.string.toast_data_illegality))
                }
            } else {
                loginResultData.postValue(UiState.Error(result.msg))
            }
        }
    }

    /**
     * Unlike the other logins, every error here is wrapped in a LoginError tagged WeChat, so an
     * observer of the shared loginResult can tell a WeChat failure apart; here the rejected
     * bindState is 2, not 1.
     */
    fun weChatLogin(certificate: String) {
        viewModelScope.launch {
            loginResultData.postValue(UiState.LoadingState)
            val result = withContext(
                Dispatchers.IO,
                WeChatLoginCoroutine(this@LoginViewModel, certificate)
            ).toResponseResult()
            if (result.isSuccessful) {
                (result.data as LoginResult?)?.apply {
                    if (2 == bindState) {
                        loginResultData.postValue(UiState.Error(LoginError().apply {
                            loginType = LoginType.WeChat
                            msgResId = R.string.toast_login_or_register_illegality_state
                        }))
                    } else {
                        this.loginType = LoginType.WeChat
                        loginResultData.postValue(UiState.SuccessState(this))
                    }
                }
                if (result.data == null) {
                    loginResultData.postValue(UiState.Error(LoginError().apply {
                        loginType = LoginType.WeChat
                        msgResId = R.string.toast_data_illegality
                    }))
                }
            } else {
                loginResultData.postValue(UiState.Error(LoginError().apply {
                    loginType = LoginType.WeChat
                    msg = result.msg
                }))
            }
        }
    }

    fun bindWeChat(
        phone: String,
        certificate: String,
        ati: String,
    ) {
        // Stored before the request starts, so a later bindPhone can send the same certificate
        // even if this bind fails.
        updateCertificate(certificate)
        viewModelScope.launch {
            bindResultData.postValue(UiState.LoadingState)
            val result = withContext(
                Dispatchers.IO,
                BindWeChatCoroutine(
                    this@LoginViewModel,
                    phone,
                    certificate,
                    ati
                )
            ).toResponseResult()
            if (result.isSuccessful) {
                bindResultData.postValue(UiState.SuccessState(result.data))
                // Bind success refreshes the user profile; that runs as a separate coroutine and
                // reports through userInfo, not bindResult.
                fetchUserInfo()
            } else {
                bindResultData.postValue(UiState.Error(result.msg))
            }
        }
    }

    fun bindPhone(phone: String, authCode: String, ati: String) {
        viewModelScope.launch {
            bindResultData.postValue(UiState.LoadingState)
            // Falls back to an empty string when no certificate has been stored yet, so the
            // request is still sent.
            val certificate = certificateData.value ?: ""
            // Called inline instead of through a coroutine class like the other requests; type is
            // fixed to "1" and the verification code goes in vcode.
            val result = withContext(Dispatchers.IO) {
                userRepository.bindAccount(
                    BindAccountBody(
                        phone = phone,
                        certificate = certificate,
                        type = "1",
                        vcode = authCode,
                        ati = ati
                    )
                )
            }.toResponseResult()
            if (result.isSuccessful) {
                bindResultData.postValue(UiState.SuccessState(result.data))
                fetchUserInfo()
            } else {
                bindResultData.postValue(UiState.Error(result.msg))
            }
        }
    }

    fun fetchUserInfo() {
        viewModelScope.launch {
            userInfoData.postValue(UiState.LoadingState)
            // Runs on the viewModelScope dispatcher; unlike the other requests, this method does
            // not switch to Dispatchers.IO itself.
            val result = fetchUserInfoUseCase.fetchUserInfo()
            if (result.isSuccessful) {
                result.data?.let {
                    userInfoData.postValue(UiState.SuccessState(it))
                }
                // A success without data is reported as a data error, the same way the login
                // methods treat it.
                if (result.data == null) {
                    userInfoData.postValue(UiState.Error(R.string.toast_data_illegality))
                }
            } else {
                userInfoData.postValue(UiState.Error(result.msg))
            }
        }
    }

    /**
     * Public so the screen can store a certificate before calling bindPhone; postValue lets it be
     * called from any thread.
     */
    fun updateCertificate(certificate: String){
        certificateData.postValue(certificate)
    }

    companion object

}
