package webview

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.smtt.sdk.WebView

/**
 * Alipay's web checkout inside a page: the Alipay SDK recognises its checkout URLs and pays
 * through the Alipay app instead; when it is done the page goes on to the return URL the SDK gives.
 */
object AlipayInterceptor {

    @JvmStatic
    fun logTag(): String = "AlipayInterceptor"

    /**
     * True when the URL was an Alipay checkout taken over by the SDK; the web view must not load it.
     */
    @JvmStatic
    fun interceptPayUrl(activity: Activity, webView: WebView, url: String): Boolean {
        return PayTask(activity).payInterceptorWithUrl(url, true) { result ->
            val returnUrl = result?.returnUrl
            if (!returnUrl.isNullOrEmpty()) {
                activity.runOnUiThread { webView.loadUrl(returnUrl) }
            }
        }
    }
}
