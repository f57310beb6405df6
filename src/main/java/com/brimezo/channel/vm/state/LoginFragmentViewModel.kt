/*
 * Backs a phone-and-verification-code login screen through data-binding observables: the nested
 * watchers and focus listeners turn edits of phone and code into clear-icon visibility, text color
 * and the two enable flags. sendCode and login call the pay repository off the main thread, turn
 * each reply into a result and show its message in a toast on failure. login makes a second
 * user-info request only after the login call succeeds, and publishes the user through LiveData,
 * while sendCode publishes its outcome through success. updateSendState reruns the phone watcher
 * so state derived from the private enabled flag stays current.
 */
package com.brimezo.channel.vm.state

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import locator.ServiceLocator
import com.brimezo.channel.ui.base.SimpleTextWatcher
import push.notification.PushManager
import com.aichejia.channel.R
import com.brimezo.channel.App
import com.brimezo.channel.data.model.body.LoginBody
import com.brimezo.channel.data.model.body.PhoneBody
import com.brimezo.channel.data.model.body.UserInfoBody
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.net.toResponseResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class LoginFragmentViewModel : ViewModel() {
    private val api = ServiceLocator.instance.payRepository
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    val canLogin = ObservableBoolean()
    val phoneClearVisibility = ObservableInt(View.GONE)
    val codeClearVisibility = ObservableInt(View.GONE)
    /**
     * Holds a color resource id, not a resolved color; the phone watcher swaps it between
     * colorGray and colorPrimary.
     */
    val phoneColor = ObservableInt(R.color.colorGray)
    val loginEnabled = ObservableBoolean(false)
    val sendCodeText = ObservableField<String>(
        App.instance.resources.getString(R.string.login_send_vcode)
    )
    /**
     * Whether sending a code is currently allowed; only the phone watcher reads it, so a change
     * takes effect once updateSendState reruns that watcher.
     */
    private var enabled = true

    /**
     * Each listener keeps only a weak reference to this ViewModel, so a view holding the listener
     * does not keep the ViewModel reachable.
     */
    val phoneWatcher = PhoneTextWatcher(this)
    val phoneFocusListener = PhoneFocusListener(this)
    val codeWatcher = CodeTextWatcher(this)
    val codeFocusListener = CodeFocusListener(this)

    private val userData = MutableLiveData<User?>()
    val user: LiveData<User?>
        get() = userData

    private val successData = MutableLiveData<Boolean?>()
    val success: LiveData<Boolean?>
        get() = successData

    fun login() {
        viewModelScope.launch {
            // Login runs first and the user-info request second; an unsuccessful login returns
            // before the second call, and a successful user-info reply with null data posts
            // nothing.
            val loginResult = withContext(Dispatchers.IO) {
                api.login(LoginBody(getPushId(), phone.get(), code.get()))
            }.toResponseResult()
            if (!loginResult.isSuccessful) {
                ToastUtils.showShort(loginResult.msg)
                return@launch
            }
            val userInfo = withContext(Dispatchers.IO) {
                api.getUserInfo(UserInfoBody(getPushId()))
            }.toResponseResult()

            if (userInfo.isSuccessful) {
                userInfo.data?.let {
                    userData.postValue(it)
                }
            } else {
                ToastUtils.showShort(userInfo.msg)
            }

        }
    }

    private fun getPushId(): String {
        val jPushId = PushManager.getJPushId()
        // Both null and empty ids become an empty string, so the request bodies get a non-null
        // push id from this method.
        if (TextUtils.isEmpty(jPushId)) return ""
        return jPushId
    }

    /**
     * @return true:电话为空， false:电话不为空
     */
    fun isPhoneEmpty(): Boolean {
        return TextUtils.isEmpty(phone.get())
    }

    /**
     * @return true:电话合法，false:电话不合法
     */
    fun isPhoneValid(): Boolean {
        return RegexUtils.isMobileExact(phone.get())
    }

    fun sendCode() {
        viewModelScope.launch {
            val settingResult = withContext(Dispatchers.IO) {
                api.sendCode(PhoneBody(phone.get()))
            }.toResponseResult()
            if (!settingResult.isSuccessful) {
                ToastUtils.showShort(settingResult.msg)
            }
            // Set on every reply, true or false, so observers also learn of failures;
            // viewModelScope resumes here on the main thread, so a direct assignment is used.
            successData.value = settingResult.isSuccessful
        }

    }

    /**
     * @return true:验证码为空，false:验证码不为空
     */
    fun isCodeEmpty(): Boolean {
        return TextUtils.isEmpty(code.get())
    }

    /**
     * @param isEnabled true:发送验证码按钮可点击，false反之
     * @param text 发送验证码按钮显示的内容，为null时不修改
     */
    fun updateSendState(isEnabled: Boolean, text: String? = null) {
        // Must be set before rerunning the watcher, which reads enabled to recompute phoneColor
        // and loginEnabled from the current phone text.
        enabled = isEnabled
        phoneWatcher.afterTextChanged(SpannableStringBuilder(phone.get()))
        if (text != null) sendCodeText.set(text)
    }

    fun clearPhone() {
        phone.set("")
    }

    fun clearCode() {
        code.set("")
    }

    fun setSendCodeText(text: String) {
        sendCodeText.set(text)
    }

    class PhoneTextWatcher(viewModel: LoginFragmentViewModel) : SimpleTextWatcher() {
        private val modelRef = WeakReference(viewModel)

        override fun afterTextChanged(s: Editable?) {
            val viewModel = modelRef.get() ?: return
            if (s == null) return
            viewModel.run {
                phoneClearVisibility.set(
                    if (TextUtils.isEmpty(s)) View.GONE
                    else View.VISIBLE
                )
                // canLogin needs both fields non-empty; the code is read from the ViewModel
                // because only the phone text is passed in.
                canLogin.set(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(code.get()))
                // Example: with enabled true, a 10-character entry stays gray with loginEnabled
                // false, and the 11th character switches both on; with enabled false, both stay
                // off at any length.
                phoneColor.set(
                    if (viewModel.enabled && !TextUtils.isEmpty(s) && s.length == 11)
                        com.lorrevan.ubm.R.color.colorPrimary
                    else R.color.colorGray
                )
                loginEnabled.set(viewModel.enabled && !TextUtils.isEmpty(s) && s.length == 11)
            }
        }
    }

    class PhoneFocusListener(viewModel: LoginFragmentViewModel) : View.OnFocusChangeListener {
        private val modelRef = WeakReference(viewModel)
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val viewModel = modelRef.get() ?: return
            // The clear icon shows only while the field has focus and holds text; losing focus
            // hides it.
            viewModel.phoneClearVisibility.set(
                if (hasFocus && !TextUtils.isEmpty(viewModel.phone.get())) View.VISIBLE
                else View.GONE
            )
        }
    }

    class CodeTextWatcher(viewModel: LoginFragmentViewModel) : SimpleTextWatcher() {
        private val modelRef = WeakReference(viewModel)

        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val viewModel = modelRef.get() ?: return
            if (s == null) return
            viewModel.run {
                codeClearVisibility.set(
                    if (TextUtils.isEmpty(s)) View.GONE
                    else View.VISIBLE
                )
                // Mirrors the phone watcher's rule from the other side, so a change in either
                // field can flip canLogin.
                canLogin.set(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(phone.get()))
            }
        }
    }

    class CodeFocusListener(viewModel: LoginFragmentViewModel) : View.OnFocusChangeListener {
        private val modelRef = WeakReference(viewModel)
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val viewModel = modelRef.get() ?: return
            viewModel.codeClearVisibility.set(
                if (hasFocus && !TextUtils.isEmpty(viewModel.code.get())) View.VISIBLE
                else View.GONE
            )
        }
    }

}
