/*
 * Entry screen offering phone login or WeChat login. onCreateView inflates its own binding, gives
 * it a click proxy and the view lifecycle owner, and returns that root without calling the base
 * implementation. The phone path navigates to the login destination with a fixed argument. The
 * WeChat path checks that the app is installed and supports a recent enough API, then sends an
 * authorization request through the WeChat Open SDK. Page start and end analytics follow onResume
 * and onPause.
 */
package com.brimezo.channel.ui.page.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.ui.page.mine.WelcomeFragmentDirections
import app.util.AnalyticsHelper
import com.blankj.utilcode.util.ToastUtils
import com.aichejia.channel.R
import com.brimezo.channel.databinding.FragmentWelcomeBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.callback.LoginViewModel
import com.brimezo.channel.vm.state.WelcomeViewModel
import com.brimezo.common.utils.logsls.Logs
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WelcomeFragment : BaseFragment() {
    private lateinit var viewModel: WelcomeViewModel
    private lateinit var dataBinding: FragmentWelcomeBinding
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_welcome,
            viewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentWelcomeBinding.inflate(inflater, parent, false)
            .apply {
                // setState is the binding setter that receives the click proxy object.
                setState(WelcomeClickProxy())
                // Setting the lifecycle owner lets LiveData expressions in the layout update with
                // the view's lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }

        return dataBinding.root
    }

    /**
     * An inner class, so its handlers can use this fragment's findNavController, getString and
     * context.
     */
    inner class WelcomeClickProxy {
        fun onPhoneLoginClick(view: View) {
            // Navigation uses the generated directions with a fixed argument, and the choice is
            // logged after navigating.
            val action = WelcomeFragmentDirections.actionToLogin("login_or_register")
            findNavController().navigate(action)
            Logs.i("AccountFlow", "Phone login or register")
        }

        fun onWeChatLoginClick(view: View) {
            Logs.i("AccountFlow", "WeChat login or register")
            // Passing true as the last argument asks the SDK to check the app signature.
            val wxApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", true)
            // Both failure checks show the same authorization-failure toast and differ only in the
            // error log.
            if (!wxApi.isWXAppInstalled) {
                ToastUtils.showShort(getString(R.string.toast_authorization_failure))
                Logs.e("AccountFlow", "Not installed WX")
                return
            } else if (wxApi.wxAppSupportAPI < 621086464) {
                ToastUtils.showShort(getString(R.string.toast_authorization_failure))
                Logs.e("AccountFlow", "Version not supported")
                return
            }
            val req = SendAuth.Req()
            // snsapi_userinfo asks for the user's basic profile. The state value is sent along and
            // comes back in the response, so the reply can be matched to this request.
            req.scope = "snsapi_userinfo"
            req.state = "demoapp_wechat"
            // sendReq hands the request to WeChat. Nothing in this fragment receives the result.
            wxApi.sendReq(req)
            Logs.i("AccountFlow", "Send auth request")
        }
    }

    /**
     * Override functions from [BaseFragment]
     */
    override fun initData() {
        getActivityViewModel(LoginViewModel::class.java).let {

        }
        // Must be assigned here, because getBindingConfig passes it into the layout config.
        viewModel = getFragmentViewModel(WelcomeViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.onPageEnd(WelcomeFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.onPageStart(WelcomeFragment::class.java.canonicalName)
    }


}
