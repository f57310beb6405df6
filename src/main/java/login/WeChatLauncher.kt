package login

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Starts a WeChat authorization. WeChat answers through the app's WXEntryActivity, which posts a
 * WeChatAuthEvent carrying the auth code and the state given here, so the receiver can tell the
 * flows apart (login, bind to a phone, rebind).
 */
object WeChatLauncher {
    /** The app id the app registers with WeChat at start. */
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** The oldest WeChat API level that supports the auth request. */
    private const val MIN_SUPPORTED_API = 621086464

    @JvmStatic
    fun launch(context: Context, state: String) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        // Without WeChat, or with one too old, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort(R.string.toast_wechat_not_install)
            return
        }
        if (api.wxAppSupportAPI < MIN_SUPPORTED_API) {
            ToastUtils.showShort(R.string.toast_wechat_low_version)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        api.sendReq(req)
    }
}

/**
 * Same as [WeChatLauncher.launch].
 */
fun requestWeChatAuth(context: Context, state: String) {
    WeChatLauncher.launch(context, state)
}
