package bridge

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * The "czb" script interface of the third-party fuel page. The page names one request header
 * (name and value) that the next page it opens must carry; the screen adds it to that load and
 * clears it.
 */
class JsBridge(private val activity: Activity) {

    @Volatile
    var headerName: String? = null

    @Volatile
    var headerValue: String? = null

    @JavascriptInterface
    fun setExtraInfoHead(name: String?, value: String?) {
        headerName = name
        headerValue = value
    }
}
