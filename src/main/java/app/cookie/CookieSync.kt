/*
 * Copies the cookies OkHttp holds for the API URL into the X5 WebView cookie store, and clears
 * either store on request. copyCookiesToWebView reads the shared client's cookie jar, writes each
 * cookie under the web cookie URL, then flushes. Each clear method acts on only one store, so
 * clearing both takes two calls.
 */
package app.cookie

import android.content.Context
import config.AppConfig
import com.brimezo.common.net.OkHttpProvider
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.tencent.smtt.sdk.CookieManager
import okhttp3.HttpUrl

class CookieSync {

    companion object CookieSyncHelper {
        /**
         * 同步cookie到内置webview
         */
        @JvmStatic
        fun copyCookiesToWebView(context: Context) {
            // An unparsable API cookie URL ends the sync before the WebView store is touched.
            val url = HttpUrl.parse(AppConfig.apiCookieUrl) ?: return
            // Only the cookies this jar would attach to a request for the API URL are copied.
            val cookies = OkHttpProvider.getInstance(context).okHttpClient.cookieJar().loadForRequest(url)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookies.forEach {
                // Cookies from the API host are re-serialized in Set-Cookie form and stored under
                // the web URL, so pages there receive them.
                cookieManager.setCookie(AppConfig.webCookieUrl, it.toString())
                it.toString()
            }
            // Flushes the cookies just set to storage.
            cookieManager.flush()
        }

        /**
         * 删除cookie
         */
        fun clearWebViewCookies() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeAllCookie()
        }

        /**
         * 删除持久化cookie
         */
        fun clearPersistentCookies(context: Context) {
            val httpResponse = OkHttpProvider.getInstance(context).okHttpClient.cookieJar()
            // Only a PersistentCookieJar is cleared; any other jar type is left as it is.
            if (httpResponse is PersistentCookieJar) {
                httpResponse.clear()
            }
        }
    }
}
