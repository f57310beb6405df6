/*
 * Base for every JS-to-native event. SerializedName maps the JSON keys event and handle onto name
 * and callbackHandle. context, activityCaller, browserFunctions and onEventResult are lateinit, so
 * reading one before it is set throws. handle returns a Result at once, or Void when the answer
 * comes later through onEventResult.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.google.gson.annotations.SerializedName
import jsbridge.JsActionCallback
import jsbridge.JsBridgeCallback
import jsbridge.NavBarController

abstract class Event<P, R>(
        @SerializedName("event") val name: String = "",
        val params: P? = null,
        @SerializedName("handle") val callbackHandle: String = ""
) {
    lateinit var context: Context
    /**
     * Optional, so it may stay null.
     */
    var topBarController: NavBarController? = null
    lateinit var activityCaller: JsActionCallback
    lateinit var browserFunctions: JsBridgeCallback

    lateinit var onEventResult: (HandleParams.Result<R>) -> Unit

    abstract fun handle(): HandleParams<R>

    /**
     * The empty hooks carry CallSuper, so overriders must call super, as CoroutineEvent does.
     */
    @CallSuper
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    @CallSuper
    open fun uninitialized() {

    }
}
