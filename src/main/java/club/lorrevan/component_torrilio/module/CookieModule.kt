/*
 * Exposes to uni-app JavaScript the cookies that the shared OkHttp client's cookie jar would send
 * for a given URL, as a JSON array string of name/value objects. The public method hands off to a
 * private one that chains nullable steps: parse the URL, get the app context, get the client's
 * cookie jar, load the cookies for that URL, then build the array.
 */
package club.lorrevan.component_torrilio.module

import app.ContextHolder
import com.brimezo.common.net.OkHttpProvider
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.common.UniModule
import okhttp3.HttpUrl
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CookieModule: UniModule() {

    /**
     * Runs off the UI thread and returns, for example, [{"name":"sid","value":"abc"}]; if the jar
     * finds no cookies the result is "[]", not "".
     */
    @UniJSMethod(uiThread = false)
    fun loadCookiesForRequest(url: String) = loadCookiesForRequestInternal(url)

    // Returns "" when the url can't be parsed or no context is available
    private fun loadCookiesForRequestInternal(url: String): String = (HttpUrl.parse(url)
        ?.let { httpUrl ->
            ContextHolder.instance.context()?.let { ctx ->
                OkHttpProvider.getInstance(ctx).okHttpClient.cookieJar()?.let { cookieJar ->
                    cookieJar.loadForRequest(httpUrl)
                }
            }
        })?.let { cookies ->
        JSONArray().also { jsonArray ->
            cookies.forEach { cookie ->
                JSONObject().also { jsonObj ->
                    try {
                        // Only name and value are copied; the cookie's domain, path and expiry are
                        // left out.
                        jsonObj.put("name", cookie.name())
                        jsonObj.put("value", cookie.value())
                    } catch (e: JSONException) {
                        // A failed put is only printed, and the object is still added to the
                        // array, perhaps without some fields.
                        e.printStackTrace()
                    }
                }.also { jsonObj ->
                    jsonArray.put(jsonObj)
                }
            }
        }.toString()
    } ?: ""
}
