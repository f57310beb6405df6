/*
 * Runs a phone-number screen that either logs in or binds a phone, chosen by the navigation
 * argument `operate`, and drives a one-minute countdown between verification-code sends. Input
 * watchers and focus listeners push field state into the fragment-scoped PhoneOperateViewModel,
 * which the data-bound layout reads. The activity-scoped LoginViewModel performs the actual login
 * or bind. The view model's send result starts VcodeTimer, and the timer keeps writing the button
 * label back into the view model until it finishes. Click handlers, listeners and the timer hold
 * the fragment only weakly.
 */
package com.brimezo.channel.ui.page.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentPhoneOperateBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.callback.LoginViewModel
import com.brimezo.channel.vm.callback.LoginViewModelFactory
import com.brimezo.channel.vm.state.PhoneOperateViewModel
import com.brimezo.common.utils.logsls.Logs
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.base.SimpleTextWatcher
import java.lang.ref.WeakReference
import com.brimezo.channel.ui.view.LinkSpan
import login.WeChatLauncher
import api.ApiUrls
import locator.ServiceLocator
import session.FetchUserInfoUseCase as UserInfoUseCase

class PhoneOperateFragment : BaseFragment() {

    /**
     * The arguments supply `operate`, which selects the submit path, and `canGoBack`, which
     * controls both the back handling and the view model's enabled flag.
     */
    private val args: PhoneOperateFragmentArgs by NavArgsLazy(
        PhoneOperateFragmentArgs::class,
        NavArgsProvider(this)
    )

    private lateinit var backPressedCallback: OnBackPressedCallback
    internal lateinit var viewModel: PhoneOperateViewModel
    internal lateinit var dataBinding: FragmentPhoneOperateBinding
    internal lateinit var activityViewModel: LoginViewModel

    /**
     * The watchers and listeners flagged true are attached to codeInput, the field that onSubmit
     * reads as the phone number, and the ones flagged false go to phoneInput, which it reads as
     * the code.
     */
    private val phoneWatcher = InputWatcher(this, true)
    private val phoneFocusListener = FocusListener(this, true)
    private val authCodeWatcher = InputWatcher(this, false)
    private val authCodeFocusListener = FocusListener(this, false)
    internal val countDownTimer = VcodeTimer(this)

    companion object {
        private const val WX_LOGIN_ENTRY_KEY = "aichejia_wechat"
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_phone_operate, viewModel)
    }

    override fun initData() {
        // Scoped to the activity, so any fragment in the same activity that asks for
        // LoginViewModel gets this same instance.
        activityViewModel = ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(UserInfoUseCase(ServiceLocator.instance.athenaRepository))
        ).get(LoginViewModel::class.java)
        viewModel = getFragmentViewModel(PhoneOperateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled only when `canGoBack` is false, and then back finishes the whole
        // activity instead of popping this page. Because it is registered with this fragment as
        // owner, it is removed when the fragment is destroyed.
        backPressedCallback = object : OnBackPressedCallback(!args.canGoBack) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout gets the view model and a ClickHandler, and uses the view lifecycle so its
        // LiveData bindings stop with the view.
        dataBinding = FragmentPhoneOperateBinding.inflate(inflater, container, false).apply {
            setViewModel(this@PhoneOperateFragment.viewModel)
            setClickHandler(ClickHandler(this@PhoneOperateFragment))
            lifecycleOwner = viewLifecycleOwner
        }
        // The observer is tied to the view lifecycle, so recreating the view adds a new observer
        // without piling up old ones.
        observerSendResult()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model state from the arguments is set before the watchers are attached.
        initView()
        applyArgs()
        initListeners()
    }


    override fun onResume() {
        super.onResume()
        AnalyticsHelper.onPageStart(PhoneOperateFragment::class.java.canonicalName)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.onPageEnd(PhoneOperateFragment::class.java.canonicalName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from reaching the view model after the fragment is gone.
        countDownTimer.cancel()
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    private fun applyArgs() {
        viewModel.setOperate(args.operate)
        viewModel.setEnabled(args.canGoBack)
        viewModel.setLoadingState(text = getString(R.string.login_send_vcode))
    }

    private fun initView() {
        // Without LinkMovementMethod, taps on the text never reach the LinkSpan click handlers.
        dataBinding.submitText.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.submitText.setText(createSpannableText())
    }

    private fun initListeners() {
        dataBinding.codeInput.addTextChangedListener(phoneWatcher)
        dataBinding.codeInput.onFocusChangeListener = phoneFocusListener

        dataBinding.phoneInput.addTextChangedListener(authCodeWatcher)
        dataBinding.phoneInput.onFocusChangeListener = authCodeFocusListener
    }

    private fun observerSendResult() {
        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                countDownTimer.start()
                ToastUtils.showShort(getString(R.string.login_send_code_success))
            }
        }
    }

    /**
     * Builds a connective word, a bracketed agreement title, another connective and a bracketed
     * privacy title. Only the two titles are clickable, and each opens BrowserActivity with its
     * URL from ApiUrls.
     */
    private fun createSpannableText(): SpannedString {
        val spannableStrBuilder = SpannableStringBuilder()
        spannableStrBuilder.append("同意")
        val agreementUrl = ApiUrls.userAgreementUrl
        val agreementSpan = LinkSpan {
            startActivity(
                BrowserActivity.createIntent(
                    requireContext(),
                    agreementUrl,
                )
            )
        }
        // `start` is taken before the append, so the span covers exactly the appended title. For
        // example, after the two-character prefix it spans from index 2 to the new length.
        var start = spannableStrBuilder.length
        spannableStrBuilder.append("《示例出行用户协议》")
        spannableStrBuilder.setSpan(agreementSpan, start, spannableStrBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableStrBuilder.append("和")
        val privacyUrl = ApiUrls.privacyUrl
        val privacySpan = LinkSpan {
            startActivity(
                BrowserActivity.createIntent(
                    requireContext(),
                    privacyUrl
                )
            )
        }
        start = spannableStrBuilder.length
        spannableStrBuilder.append("《隐私协议》")
        spannableStrBuilder.setSpan(privacySpan, start, spannableStrBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The result is an immutable copy of the builder.
        return SpannedString(spannableStrBuilder)
    }

    /**
     * Each action goes through runWithFragment, so a tap after the fragment has been collected
     * does nothing.
     */
    class ClickHandler(fragment: PhoneOperateFragment) {
        private val fragmentRef = WeakReference(fragment)

        fun onBack(view: View) = runWithFragment { it.findNavController().navigateUp() }

        fun onClearAuthCode(view: View) = runWithFragment { it.dataBinding.phoneInput.setText("") }

        /**
         * For "login_or_register", agreement to the protocol is required before anything else. The
         * checks then run in order: empty phone, then a phone that fails the exact mobile pattern,
         * then an empty code. Only the first failure is toasted.
         */
        fun onSubmit(view: View) = runWithFragment { fragment ->
            if ("login_or_register" == fragment.viewModel.operate.value &&
                fragment.viewModel.agreedData.value != true
            ) {
                ToastUtils.showShort(R.string.login_without_agreed_protocol_tips)
                return@runWithFragment
            }
            val phone = fragment.dataBinding.codeInput.text.toString()
            val authCode = fragment.dataBinding.phoneInput.text.toString()
            when {
                TextUtils.isEmpty(phone) ->
                    ToastUtils.showShort(fragment.getString(R.string.login_plz_input_phone))
                !RegexUtils.isMobileExact(phone) ->
                    ToastUtils.showShort(fragment.getString(R.string.login_plz_input_right_phone))
                TextUtils.isEmpty(authCode) ->
                    ToastUtils.showShort(fragment.getString(R.string.login_plz_input_vcode))
                else -> {
                    // "bind_phone" binds the number to the current account. Every other operate
                    // value goes through phoneLogin.
                    if ("bind_phone" == fragment.viewModel.operate.value) {
                        Logs.i("AccountFlow", "Bind phone")
                        // If there is no short command, or it has no "ati" parameter, an empty
                        // string is passed.
                        val ati = fragment.sharedViewModel.shortCommand.value?.getParameter("ati") ?: ""
                        fragment.activityViewModel.bindPhone(phone, authCode, ati = ati)
                    } else {
                        Logs.i("AccountFlow", "CheckWeChatBindState")
                        fragment.activityViewModel.phoneLogin(phone, authCode)
                    }
                }
            }
        }

        /**
         * This uses the same agreement gate as onSubmit, then hands off to WeChatLauncher with the
         * fixed entry key.
         */
        fun onWeChatBind(view: View) = runWithFragment { fragment ->
            if ("login_or_register" == fragment.viewModel.operate.value &&
                fragment.viewModel.agreedData.value != true
            ) {
                ToastUtils.showShort(R.string.login_without_agreed_protocol_tips)
                return@runWithFragment
            }

            WeChatLauncher.launch(view.context, WX_LOGIN_ENTRY_KEY)
        }

        fun onAgreementClick(view: View) = runWithFragment(SendAuthCodeAction)

        fun onPrivacyClick(view: View) = runWithFragment(ClearPhoneInputAction)

        fun onRegisterClick(view: View) = runWithFragment(StartCountdownAction)

        /**
         * Takes a (PhoneOperateFragment) -> Unit, so objects such as SendAuthCodeAction can be
         * passed directly. The action runs only while the weak reference still resolves.
         */
        fun runWithFragment(action: (PhoneOperateFragment) -> Unit) {
            fragmentRef.get()?.let { action(it) }
        }
    }

    private class InputWatcher(
        fragment: PhoneOperateFragment,
        private val isAuthCode: Boolean
    ) : SimpleTextWatcher() {
        private val fragmentRef = WeakReference(fragment)

        /**
         * A null text is ignored entirely. The field's flag is passed to postBindResult together
         * with whether its text is non-empty.
         */
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(text, start, before, count)
            fragmentRef.get()?.let { fragment ->
                if (text != null) {
                    fragment.viewModel.postBindResult(isAuthCode, text.isNotEmpty())
                    // Only the field flagged true, codeInput, toggles the send button, and only
                    // while no countdown is running, so typing cannot re-enable sending
                    // mid-countdown.
                    if (isAuthCode && fragment.countDownTimer.isRunning.not()) {
                        fragment.viewModel.setLoading(text.isNotEmpty())
                    }
                    // Whether the other input field has content
                    val isPhoneInputNotEmpty = if (isAuthCode) {
                        fragment.dataBinding.phoneInput.text.isNotEmpty()
                    } else {
                        fragment.dataBinding.codeInput.text.isNotEmpty()
                    }
                    // Set only when both fields are non-empty. For example, typing one digit into
                    // phoneInput while codeInput holds a number sets it to true, and clearing
                    // either field sets it to false.
                    fragment.viewModel.setAuthCodeSent(isPhoneInputNotEmpty && text.isNotEmpty())
                }
            }
        }
    }

    private class FocusListener(
        fragment: PhoneOperateFragment,
        private val isAuthCode: Boolean
    ) : View.OnFocusChangeListener {
        private val fragmentRef = WeakReference(fragment)

        /**
         * Reports focus gain and loss for the field identified by `isAuthCode`.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            fragmentRef.get()?.let { fragment ->
                fragment.viewModel.postLoginResult(isAuthCode, hasFocus)
            }
        }
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps. `isRunning` is set on each tick and cleared in
     * onFinish, and InputWatcher reads it.
     */
    class VcodeTimer(fragment: PhoneOperateFragment) :
        CountDownTimer(SEND_CODE_GAP_TIME, 1000) {
        private val fragmentRef = WeakReference(fragment)
        var isRunning: Boolean = false
            private set

        companion object {
            /**
             * 验证码间隔时间
             */
            private const val SEND_CODE_GAP_TIME = DateUtils.MINUTE_IN_MILLIS
        }

        override fun onTick(millisUntilFinished: Long) {
            isRunning = true
            fragmentRef.get()?.let {
                // The remaining seconds come from integer division. For example, 42 700 ms
                // remaining shows as 42.
                val text = it.getString(
                    R.string.login_vcode_down, millisUntilFinished / 1000
                )
                it.viewModel.setLoadingState(text = text)
            }
        }

        override fun onFinish() {
            isRunning = false
            fragmentRef.get()?.let {
                // Restores the send label, and the button is enabled only if codeInput still holds
                // text.
                it.viewModel.setLoadingState(
                    it.dataBinding.codeInput.text.isNotEmpty(), it.getString(R.string.login_send_vcode)
                )
            }
        }
    }
}
