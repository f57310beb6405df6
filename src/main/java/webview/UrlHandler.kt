package webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.tencent.smtt.sdk.WebView
import java.util.Locale

/**
 * WeChat Pay from a web page (payByWeixinH5): the page's pay gateway URL is loaded with the
 * headers the page gave (the gateway checks the Referer); the gateway's next web address is
 * loaded with the same headers, since a redirect would drop them. The gateway ends in a weixin://
 * link, which only the WeChat app opens.
 */
class UrlHandler {

    private var gatewayUrl: String? = null
    private var headers: Map<String, String> = emptyMap()

    companion object {

        private const val WEIXIN_SCHEME = "weixin://"

        /**
         * Only a web address is loaded as a pay gateway.
         */
        @JvmStatic
        fun shouldRedirect(url: String): Boolean {
            val lower = url.lowercase(Locale.ROOT)
            return lower.startsWith("http://") || lower.startsWith("https://")
        }

        /**
         * A link into the WeChat app.
         */
        @JvmStatic
        fun matchesUrl(url: String): Boolean = url.lowercase(Locale.ROOT).startsWith(WEIXIN_SCHEME)

        /**
         * Hands the link to WeChat; without it a toast says so. The web view never loads it.
         */
        @JvmStatic
        fun handleIntercept(webView: WebView, url: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                webView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showShort("未安装微信")
            }
            return true
        }
    }

    fun start(webView: WebView, url: String, headers: Map<String, String>?) {
        gatewayUrl = url
        this.headers = headers ?: emptyMap()
        webView.loadUrl(url, this.headers)
    }

    /**
     * The gateway moving on to another web address.
     */
    fun canHandle(url: String): Boolean = shouldRedirect(url) && url != gatewayUrl

    fun handle(webView: WebView, url: String): Boolean {
        webView.loadUrl(url, headers)
        return true
    }
}
