/*
 * Serializes a native event to JSON and hands it as a string to a page handler, which is called
 * only if the page defines it.
 */
package com.brimezo.channel.common.jsapi.native2js

import app.util.JsonUtils
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

/**
 * Java调用JS的触发类
 */
class Native2JsEventInvoker(webView: WebView) {

    /**
     * WebView
     */
    private val webViewRef: WeakReference<WebView> = WeakReference(webView)

    /**
     * 调用js
     * @param event 事件
     */
    fun invoke(event: Event<out Any>) {
        // Once the WebView is gone or serialization yields null, the event is dropped silently.
        val webView = webViewRef.get() ?: return
        val json = JsonUtils.toJson(event) ?: return
        // Backslashes are escaped first, so the JSON fits a single-quoted script string.
        val escaped = json.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
        webView.post {
            webView.evaluateJavascript("javascript:if(window.$JS_METHOD_NAME){$JS_METHOD_NAME('$escaped')}") {}
        }
    }

    companion object {
        /**
         * js方法名称
         */
        const val JS_METHOD_NAME = "bxcl_invokeJsHandler"
    }
}
