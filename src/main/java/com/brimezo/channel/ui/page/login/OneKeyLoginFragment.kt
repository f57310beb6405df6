/*
 * Runs a one-tap phone-number login screen on top of PhoneNumberAuthHelper. On view creation it
 * reuses or fetches an auth secret from OneKeyLoginViewModel, and a successful secret starts the
 * SDK, styles its page and requests a login token. TokenListener and AuthClickListener hold the
 * fragment weakly and route SDK callbacks back into it. A success code hands the token to the
 * activity-scoped LoginViewModel, while failures, the other-phone button and secret errors lead to
 * account login through exitLoginPage. A failed WeChat result arriving over EventBus restarts the
 * flow.
 */
package com.brimezo.channel.ui.page.login

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentOneKeyLoginBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.callback.LoginViewModel
import com.brimezo.channel.vm.callback.LoginViewModelFactory
import com.brimezo.channel.vm.state.OneKeyLoginViewModel
import com.brimezo.channel.vm.state.OneKeyLoginViewModelFactory
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import event.WeChatAuthEvent
import com.brimezo.channel.ui.page.login.OneKeyLoginDirections
import login.WeChatLauncher
import api.ApiUrls
import config.AppConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.brimezo.channel.vm.state.UiState
import locator.ServiceLocator
import session.FetchUserInfoUseCase as UserInfoUseCase
import ui.LoadingDialog
import java.lang.ref.WeakReference

class OneKeyLoginFragment : BaseFragment() {
    /**
     * Set in initData; getBindingConfig and observeViewModel read it, so both need initData to
     * have run first.
     */
    private lateinit var viewModel: OneKeyLoginViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var loadingProgressBar: LoadingDialog
    /**
     * Assigned only in startOneKeyLogin, so code that can run before a secret arrives must check
     * isInitialized.
     */
    private lateinit var authHelper: PhoneNumberAuthHelper

    private val tokenListener = TokenListener(this)

    private val clickListener = AuthClickListener(this)

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_one_key_login,
            viewModel
        )
    }

    override fun initData() {
        // Scoped to the activity, so other fragments of the same activity get this same
        // LoginViewModel and the login result it produces.
        loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(
                UserInfoUseCase(ServiceLocator.instance.athenaRepository)
            )
        ).get(LoginViewModel::class.java)

        viewModel = ViewModelProvider(this, OneKeyLoginViewModelFactory()).get(
            OneKeyLoginViewModel::class.java
        )
    }

    private fun configureAuthUi() {
        // Clears any earlier custom views so that repeated runs of startOneKeyLogin do not stack
        // duplicate layouts on the SDK page.
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()

        val authRegisterXmlConfig = AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.layout_custom_one_key_login, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    // Both handlers are looked up on the SDK-inflated custom layout and call back
                    // into this fragment.
                    findViewById(R.id.other_phone_login).setOnClickListener {
                        exitLoginPage(true);
                    }
                    findViewById(R.id.we_chat).setOnClickListener {
                        onWeChatLoginClick(view)
                    }
                }
            })
            .build()

        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig)

        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level gets sensor
        // portrait. The value is applied through setScreenOrientation at the end of the builder
        // chain.
        val diff: Int = if (Build.VERSION.SDK_INT == 26) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        //获取授权页默认品牌logo
        val logoIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.login_module_brand_icon)
        //获取授权页默认勾选框图片
        val checkedDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.circle_check_box)
        //设置授权页登录按钮图片
        val dl = AppCompatResources.getDrawable(requireContext(), R.drawable.login_module_button_selector)
        //获取授权页默认协议页返回图标
        val returnDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back)
        val loginBtnText = getString(R.string.one_key_login)

        // Offsets and sizes are plain numbers handed to the SDK builder. For example, the logo
        // sits at 30, the number field at 85, the button at 187 and the privacy text at 320 from
        // the top.
        val configBuilder: AuthUIConfig.Builder = AuthUIConfig.Builder()
            .setStatusBarHidden(false)
            .setStatusBarColor(Color.WHITE)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
            .setLightColor(true)

            .setNavHidden(true)

            .setLogoHidden(false)
            .setLogoOffsetY(30)
            .setLogoWidth(125)
            .setLogoHeight(35)
            .setLogoImgDrawable(logoIconDrawable)
            .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)

            .setSloganHidden(true)

            .setNumberSizeDp(30)
            .setNumberColor(-654311424)
            .setNumFieldOffsetY(85)

            .setLogBtnBackgroundDrawable(dl)
            .setLogBtnOffsetY(187)
            .setLogBtnToastHidden(true)
            .setLogBtnText(loginBtnText)
            .setLogBtnMarginLeftAndRight(30)
            .setLogBtnTextSizeDp(17)
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnHeight(52)

            .setSwitchAccHidden(true)

            .setCheckboxHidden(false)
            .setCheckedImgDrawable(checkedDrawable)

            .setAppPrivacyOne("《星途出行用户协议》", ApiUrls.PRIVACY_POLICY_URL)
            .setAppPrivacyTwo("《隐私政策》", ApiUrls.PRIVACY_URL)

            .setAppPrivacyColor(-1509949440, -12085267)

            .setPrivacyState(false)
            .setPrivacyOffsetY(320)
            .setPrivacyTextSizeDp(14)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyBefore("同意")
            .setPrivacyConectTexts(arrayOf("、", "和"))
            .setPrivacyMargin(27)

            .setWebViewStatusBarColor(Color.TRANSPARENT)
            .setWebNavColor(Color.WHITE)
            .setWebNavTextColor(Color.BLACK)
            .setWebNavTextSizeDp(16)
            .setWebNavReturnImgDrawable(returnDrawable)
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("one_key_auth_enter", "one_key_auth_exit")
            .setAuthPageActOut("one_key_auth_enter", "one_key_auth_exit")
            .setScreenOrientation(diff)

        // The config is built and applied before getLoginToken in startOneKeyLogin opens the page.
        val authUIConfig = configBuilder.create()
        authHelper.setAuthUIConfig(authUIConfig)

    }

    /**
     * The listener is handed to the SDK, which may outlive the fragment. A weak reference lets the
     * fragment be collected, and clicks that arrive after that are dropped.
     */
    private class AuthClickListener(fragment: OneKeyLoginFragment) : AuthUIControlClickListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onClick(code: String?, context: Context?, jsonObj: String?) {
            "oneKey, onClick, code = $code, result = $jsonObj"
            // Only these two codes are acted on; any other code is ignored.
            when (code) {
                "700003" -> {
                    fragmentRef.get()?.run { retryLogin() }
                }
                "700002" -> {
                    fragmentRef.get()?.run { showAgreementTips() }
                }
            }
        }
    }

    /**
     * Shows a hint if the agreement has not been accepted.
     */
    private fun showAgreementTips() {
        // The toast appears when loadingData is false or still null, and stays hidden only when it
        // holds true.
        var checked = viewModel.loadingData.value;
        if (checked != true) {
            ToastUtils.showLong(R.string.login_without_agreed_protocol_tips)
        }
    }

    private fun onWeChatLoginClick(view: View) {
        var checked = viewModel.loadingData.value;
        // The same check as showAgreementTips, but here it also stops the WeChat launch.
        if (checked != true) {
            ToastUtils.showShort(R.string.login_without_agreed_protocol_tips)
            return
        }

        //actively quit LoginPage
        authHelper.quitLoginPage()
        WeChatLauncher.launch(view.context, "aichejia_wechat")
    }

    /**
     * Each SDK result is parsed with TokenRet.fromJson. A null parse, or a fragment that is
     * already gone, drops the result silently.
     */
    private class TokenListener(fragment: OneKeyLoginFragment) : TokenResultListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onTokenSuccess(ret: String?) {
            "token success : $ret"
            val tokenRet = TokenRet.fromJson(ret)
            if (tokenRet != null) {
                fragmentRef.get()?.run { processAuthSuccess(tokenRet) }
            }
        }

        override fun onTokenFailed(ret: String?) {
            "token failed: $ret"
            val tokenRet = TokenRet.fromJson(ret)
            if (tokenRet != null) {
                fragmentRef.get()?.run { processAuthFailure(tokenRet) }
            }
        }
    }

    /**
     * Code "700000" finishes the whole activity, and any other failure code goes to account login.
     * In both cases the SDK listener is cleared afterwards.
     */
    private fun processAuthFailure(ret: TokenRet) {
        loadingProgressBar.dismiss()

        if ("700000" == ret.code) {
            this.activity?.finish()
        } else {
            exitLoginPage(false)
        }
        authHelper.setAuthListener(null)
    }

    private fun processAuthSuccess(ret: TokenRet) {
        loadingProgressBar.dismiss()
        // Any other success code only dismisses the dialog and leaves the SDK page and listener as
        // they are.
        if ("600000" == ret.code) {
            authHelper.setAuthListener(null)
            authHelper.quitLoginPage()
            // The token goes to the shared LoginViewModel, which runs the server login with its
            // FetchUserInfoUseCase.
            loginViewModel.oneKeyLogin(ret.token)
        }
    }

    /**
     * Receives each authSecretStateData update. The loading state shows the dialog, a success
     * whose data is a String starts the SDK, and an error leaves for account login.
     */
    private fun onLoginStateChanged(fragment: OneKeyLoginFragment, it: UiState<*>) {
        when (it) {
            is UiState.LoadingState -> {
                fragment.loadingProgressBar.showWithTitle(fragment.getString(R.string.login_initializing))
            }
            is UiState.SuccessState -> {
                val appInfo = it.data
                // A success whose data is not a String does nothing, and no dialog is dismissed.
                if (appInfo is String) {
                    fragment.startOneKeyLogin(appInfo)
                }
            }
            is UiState.Error -> {
                fragment.loadingProgressBar.dismiss()

                fragment.exitLoginPage(false)
            }
        }
    }

    /**
     * guideToLoginByAccount is passed on as the navigation argument. It is true from the
     * other-phone button and false from failures.
     */
    private fun exitLoginPage(guideToLoginByAccount: Boolean) {
        // Secret-fetch errors can arrive before startOneKeyLogin has ever created the helper.
        if (this::authHelper.isInitialized) {
            authHelper.quitLoginPage()
        }
        loadingProgressBar.dismiss()
        // isAdded is checked only when the task is scheduled; the delayed block still runs
        // findNavController 300 ms later.
        if (isAdded) {
            ThreadUtils.runOnUiThreadDelayed({
                val directions = OneKeyLoginDirections.toAccountLogin("login_or_register", guideToLoginByAccount)
                val controller = findNavController()
                // Pops back to oneKeyLogin without removing it, so account login is pushed
                // directly above this screen.
                controller.popBackStack(R.id.oneKeyLogin, false)
                controller.navigate(directions)
            }, 300)
        }
    }

    private fun retryLogin() {
        viewModel.toggleLoading()
    }

     /**
      * The order matters. The helper must exist before configureAuthUi uses it, and the listeners
      * and SDK info must be set before the token request.
      */
     fun startOneKeyLogin(xomAppInfo: String?) {
        // init auth sdk
        authHelper =
            PhoneNumberAuthHelper.getInstance(this.requireContext().applicationContext, tokenListener)

        // SDK logging is on in every build except release builds.
        authHelper.reporter.setLoggerEnable(!AppConfig.isRelease)

        // set listener
        authHelper.setUIClickListener(clickListener)

        // set auth sdk info
        authHelper.setAuthSDKInfo(xomAppInfo)

        // 检查当前网络环境是否支持一键登录
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)

        // init config
        configureAuthUi()

        // Opens the SDK page and asks for a token, with 5000 passed as the timeout. The result
        // comes back through TokenListener.
        authHelper.getLoginToken(requireContext(), 5000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here so that exitLoginPage and the listeners can dismiss it before any view
        // exists.
        loadingProgressBar = LoadingDialog(requireContext())
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with the fragment as owner, not the view, so the observer stays across view
        // recreation.
        viewModel.authSecretStateData.observe(this, {
            onLoginStateChanged(this, it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingProgressBar.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding() as FragmentOneKeyLoginBinding
        // Registration lasts as long as the view, so a WeChat result that arrives while the
        // fragment is stopped (WeChat in front) is still delivered here.
        EventBus.getDefault().register(this)
        startAuthFlow()
    }

    /**
     * Reuses a secret already held in the ViewModel, so a recreated view or a retry skips the
     * fetch. Otherwise it fetches, and the result reaches startOneKeyLogin through the observer.
     */
    fun startAuthFlow() {
        viewModel.hideLoading()
        val authSecret = viewModel.authSecretStateData.value

        if (authSecret is UiState.SuccessState) {
            val appInfo = authSecret.data
            if (appInfo is String) {
                startOneKeyLogin(appInfo)
            }
        } else {
            viewModel.fetchAuthSecret()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatAuthEvent(event: WeChatAuthEvent) {
        // A successful WeChat result is not handled here; only failures bring the one-tap flow
        // back.
        if (!event.isSuccessful) {
            startAuthFlow()
        }
    }

    companion object
}
