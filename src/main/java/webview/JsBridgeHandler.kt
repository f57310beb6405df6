package webview

import app.util.JsonUtils
import com.tencent.smtt.sdk.WebView
import push.notification.PushManager
import java.lang.ref.WeakReference

/**
 * Calls the page's global script functions (the bridge's older, function-per-message way; the
 * newer one is Native2JsEventInvoker's single handler). A function the page has not defined is
 * skipped. The functions called, each with one string argument:
 * - any name given to [callJs] (a callback id the page passed to the bridge, or a method name);
 * - setRegistrationId(push registration id);
 * - videoLikesNumChanged({"pitId","mediaId","likesNum"}) and currentVehicleChanged({"vin","vid"});
 * - signInSuccess(""), pageVisible(""), pageInvisible(""), optionMenuClick("") for the toolbar
 *   button that has no tag.
 */
class JsBridgeHandler(webView: WebView) {

    private val webViewRef = WeakReference(webView)

    /**
     * Calls window[methodName](params) when the page defines it; params is passed as a string.
     */
    fun callJs(methodName: String, params: String) {
        if (methodName.isEmpty()) {
            return
        }
        val webView = webViewRef.get() ?: return
        val name = quote(methodName)
        val script = "javascript:if(typeof window[$name]==='function'){window[$name](${quote(params)})}"
        webView.post {
            webView.evaluateJavascript(script) {}
        }
    }

    fun syncPushId() {
        callJs("setRegistrationId", PushManager.getJPushId() ?: "")
    }

    fun notifyVideoLikes(pitId: String, mediaId: String, likesNum: Int) {
        callJs(
            "videoLikesNumChanged",
            JsonUtils.toJson(mapOf("pitId" to pitId, "mediaId" to mediaId, "likesNum" to likesNum))
        )
    }

    fun notifySignIn() {
        callJs("signInSuccess", "")
    }

    fun onPagePause() {
        callJs("pageInvisible", "")
    }

    fun onPageResume() {
        callJs("pageVisible", "")
    }

    fun onDefaultMenuClick() {
        callJs("optionMenuClick", "")
    }

    fun notifyVehicleChanged(vid: String, vin: String) {
        callJs("currentVehicleChanged", JsonUtils.toJson(mapOf("vin" to vin, "vid" to vid)))
    }

    /**
     * Lets the app's own pages call the bridge through global functions as well:
     * window.bxcl_invokeNativeHandler(request) goes to bridge.bxcl_invokeNativeHandler, a request
     * object being sent as its JSON text.
     */
    fun injectPageScripts() {
        val webView = webViewRef.get() ?: return
        val script = "javascript:if(window.bridge&&typeof window.bxcl_invokeNativeHandler!=='function'){" +
                "window.bxcl_invokeNativeHandler=function(r){" +
                "return window.bridge.bxcl_invokeNativeHandler(typeof r==='string'?r:JSON.stringify(r))}}"
        webView.post {
            webView.evaluateJavascript(script) {}
        }
    }

    /**
     * Tells a page that has just loaded what a resumed page is told: it is visible, and the push
     * registration id.
     */
    fun refreshPageState() {
        onPageResume()
        syncPushId()
    }

    /**
     * A JavaScript string literal of the text.
     */
    private fun quote(text: String): String {
        val sb = StringBuilder("'")
        for (c in text) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.append('\'').toString()
    }
}
