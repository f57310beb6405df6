/*
 * Dispatches JSON messages sent from a web page to native event objects and sends their replies
 * back to the page. handle() reads the "event" and "handle" keys, picks an Event class by event
 * name, deserializes the whole message into it, gives it the context, navigation bar, browser
 * functions and an activity-caller wrapper, and then runs it. An event that answers at once has
 * its reply JSON returned directly. One that returns Void stays pending until it calls
 * onEventResult, which pushes the reply into the page through a named JavaScript function.
 * Activity results come back through onActivityResult, and uninitialized() tears down pending
 * events and request-code mappings.
 */
package com.brimezo.channel.common.jsapi.js2native

import android.content.Context
import android.content.Intent
import android.util.SparseArray

import app.util.JsonUtils

import com.brimezo.channel.common.jsapi.js2native.handler.AddContactsEvent
import com.brimezo.channel.common.jsapi.js2native.handler.ClearCacheEvent
import com.brimezo.channel.common.jsapi.js2native.handler.ClipTextEvent
import com.brimezo.channel.common.jsapi.js2native.handler.CloseWindowEvent
import com.brimezo.channel.common.jsapi.js2native.handler.DownloadAppEvent
import com.brimezo.channel.common.jsapi.js2native.handler.Event
import com.brimezo.channel.common.jsapi.js2native.handler.GetAppInfoEvent
import com.brimezo.channel.common.jsapi.js2native.handler.GetAutoStatusEvent
import com.brimezo.channel.common.jsapi.js2native.handler.GetDeviceIdEvent
import com.brimezo.channel.common.jsapi.js2native.handler.GetDirectionsInMapEvent
import com.brimezo.channel.common.jsapi.js2native.handler.GetLocationEvent
import com.brimezo.channel.common.jsapi.js2native.handler.GetSystemInfoEvent
import com.brimezo.channel.common.jsapi.js2native.handler.GetUserEvent
import com.brimezo.channel.common.jsapi.js2native.handler.JumpNativePageEvent
import com.brimezo.channel.common.jsapi.js2native.handler.OpenBrowserEvent
import com.brimezo.channel.common.jsapi.js2native.handler.OpenRtcVerificationEvent
import com.brimezo.channel.common.jsapi.js2native.handler.OpenSettingEvent
import com.brimezo.channel.common.jsapi.js2native.handler.PayByAlipayEvent
import com.brimezo.channel.common.jsapi.js2native.handler.PayByWeixinEvent
import com.brimezo.channel.common.jsapi.js2native.handler.PayByWeixinH5Event
import com.brimezo.channel.common.jsapi.js2native.handler.PreviewImageEvent
import com.brimezo.channel.common.jsapi.js2native.handler.RequestPermissionsEvent
import com.brimezo.channel.common.jsapi.js2native.handler.ScanEvent
import com.brimezo.channel.common.jsapi.js2native.handler.SetNavigationBarEvent
import com.brimezo.channel.common.jsapi.js2native.handler.SetOptionMenuEvent
import com.brimezo.channel.common.jsapi.js2native.handler.SetTitleEvent
import com.brimezo.channel.common.jsapi.js2native.handler.ShareToWeixinEvent
import com.brimezo.channel.common.jsapi.js2native.handler.ShowPopMenuEvent
import com.brimezo.channel.common.jsapi.js2native.handler.SwitchAutoEvent
import com.brimezo.channel.common.jsapi.js2native.handler.SwitchVehicleEvent

import jsbridge.JsActionCallback
import jsbridge.JsBridgeCallback
import jsbridge.JsPageCallback
import jsbridge.NavBarController

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException
import org.json.JSONObject

class JS2NativeEventHandler(
        private val context: Context,
        private val jsExecutor: JsPageCallback,
        private val topBarController: NavBarController?,
        private val browserFunctions: JsBridgeCallback,
        private val activityCaller: JsActionCallback
) {

    companion object {
        /**
         * Page-side JavaScript function that receives replies delivered later; immediate replies
         * are instead the string returned from handle().
         */
        const val CALLBACK_JS_METHOD_NAME = "bxcl_invokeCallbackHandler"

        /**
         * The message's "event" value selects the class to deserialize into; any name not listed
         * here, including an empty one, gets an Unsupported reply.
         */
        private val EventClasses = mapOf(
                "scan" to ScanEvent::class.java,
                "payByWeixin" to PayByWeixinEvent::class.java,
                "payByAlipay" to PayByAlipayEvent::class.java,
                "switchVehicle" to SwitchVehicleEvent::class.java,
                "shareToWeixin" to ShareToWeixinEvent::class.java,
                "requestPermissions" to RequestPermissionsEvent::class.java,
                "openRtcVerification" to OpenRtcVerificationEvent::class.java,
                "getAutoStatus" to GetAutoStatusEvent::class.java,
                "switchAuto" to SwitchAutoEvent::class.java,
                "openSetting" to OpenSettingEvent::class.java,
                "getSystemInfo" to GetSystemInfoEvent::class.java,
                "clearCache" to ClearCacheEvent::class.java,
                "clipText" to ClipTextEvent::class.java,
                "getLocation" to GetLocationEvent::class.java,
                "getUser" to GetUserEvent::class.java,
                "getAppInfo" to GetAppInfoEvent::class.java,
                "addContacts" to AddContactsEvent::class.java,
                "payByWeixinH5" to PayByWeixinH5Event::class.java,
                "downloadApp" to DownloadAppEvent::class.java,
                "getDeviceId" to GetDeviceIdEvent::class.java,
                "openBrowser" to OpenBrowserEvent::class.java,
                "getDirectionsInMap" to GetDirectionsInMapEvent::class.java,
                "setNavigationBar" to SetNavigationBarEvent::class.java,
                "setOptionMenu" to SetOptionMenuEvent::class.java,
                "showPopMenu" to ShowPopMenuEvent::class.java,
                "setTitle" to SetTitleEvent::class.java,
                "jumpNativePage" to JumpNativePageEvent::class.java,
                "closeWindow" to CloseWindowEvent::class.java,
                "previewImage" to PreviewImageEvent::class.java
        )

    }

    /**
     * Source of request codes passed to the real activity caller; incrementAndGet means the first
     * code issued is 101, then 102, and so on.
     */
    private val _requestCodeGenerator = AtomicInteger(100)
    // Maps generated request codes back to the originating event and its own request code
    private val _requestCodes = SparseArray<Pair<Event<*, *>, Int>>()
    /**
     * Events that returned Void and still owe a reply; uninitialized copies this list under its
     * lock before walking it.
     */
    private val _events = Collections.synchronizedList(mutableListOf<Event<*, *>>())

    private fun invokeCallbackHandler(handle: String, result: HandleParams.Result<*>) {
        // The reply is shaped as {"handle": handle, "params": {code, msg, data}} by the Handle
        // envelope.
        val json = toHandleJson(handle, result)
        if (json != null) {
            // Nothing is sent to the page when serialization yields null.
            jsExecutor.invokeJsMethod(CALLBACK_JS_METHOD_NAME, json)
        }
    }

    private fun onEventResult(event: Event<*, *>, result: HandleParams.Result<*>) {
        // Reply first, then drop the event, so the pending list holds an event only until its
        // result is delivered.
        invokeCallbackHandler(event.callbackHandle, result)
        _events.remove(event)
    }


    /**
     * A missing key makes getString throw, which gives an empty map; malformed JSON throws from
     * the constructor, which also gives an empty map.
     */
    private fun parseEvent(json: String): Map<String, String> {
        return try {
            val obj = JSONObject(json)
            val event = obj.getString("event") ?: ""
            val handle = obj.getString("handle") ?: ""
            mapOf("event" to event, "handle" to handle)
        } catch (e: JSONException) {
            e.printStackTrace()
            mapOf()
        }
    }

    /**
     * Events choose their own request codes, which could collide across events, so each call gets
     * a fresh code. Example: an event asks for code 1, this stores 101 → (event, 1) and starts the
     * activity with 101.
     */
    private fun startActivityForResult(event: Event<*, *>, intent: Intent, requestCode: Int) {
        val code = _requestCodeGenerator.incrementAndGet()
        _requestCodes.append(code, Pair(event, requestCode))
        activityCaller.startActivityForResult(intent, code)
    }


    private fun toHandleJson(handle: String, result: HandleParams.Result<*>): String? {
        val handleReply = Handle(handle, result)
        return JsonUtils.toJson(handleReply)
    }

    /**
     * Returns reply JSON for immediate results and errors, or null when the event will answer
     * later through the callback function.
     */
    fun handle(eventJsonStr: String): String? {
        val obj = parseEvent(eventJsonStr)
        val event = obj["event"] ?: ""
        // A missing or unparsable message leaves both values empty, so the event lookup fails and
        // the Unsupported reply carries an empty handle.
        val handle = obj["handle"] ?: ""

        val eventClass = EventClasses[event]
        if (eventClass == null) {
            return toHandleJson(
                    handle,
                    HandleParams.Result(
                            code = ErrorCode.Unsupported.value,
                            msg = "unsupported event => " + event,
                            data = null
                    )
            )
        }

        // The full original message, not just the parsed keys, is deserialized, so the event's own
        // fields come from the page's JSON.
        val newEvent = JsonUtils.fromJson(eventJsonStr, eventClass)

        if (newEvent != null) {
            newEvent.context = context
            // Wraps the host caller so that startActivityForResult goes through the request-code
            // mapping, while finishActivity passes straight through.
            newEvent.activityCaller = object : JsActionCallback {

                override fun finishActivity() {
                    activityCaller.finishActivity()
                }

                override fun startActivityForResult(intent: Intent, requestCode: Int) {
                    this@JS2NativeEventHandler.startActivityForResult(newEvent, intent, requestCode)
                }

            }

            // These collaborators must be set before handle() runs, because the event may use them
            // during that call.
            newEvent.topBarController = topBarController
            newEvent.browserFunctions = browserFunctions
            // Later results go to the page and also remove the event from the pending list.
            newEvent.onEventResult = { result ->
                onEventResult(newEvent, result)
            }
        }

        return if (newEvent != null) {
            // An empty name is taken to mean the message did not deserialize properly, and gets a
            // ParamsError reply.
            if (newEvent.name.isNotEmpty()) {

                when (val result = newEvent.handle()) {
                    is HandleParams.Result<*> -> toHandleJson(newEvent.callbackHandle, result)

                    is HandleParams.Void -> {
                        // Kept so that uninitialized can reach it until it reports through
                        // onEventResult.
                        _events.add(newEvent)

                        null
                    }
                }

            } else {
                toHandleJson(handle, HandleParams.Result<String>(
                        code = ErrorCode.ParamsError.value,
                        msg = "parse json params error",
                        data = null
                ))
            }
        } else {
            toHandleJson(handle, HandleParams.Result<String>(
                    code = ErrorCode.ParamsError.value,
                    msg = "parse json params error",
                    data = null
            ))
        }
    }

    /**
     * The host must forward its activity results here; codes this class did not issue are ignored.
     * Example: code 101 calls the stored event's onActivityResult with its original code 1 and
     * then removes the mapping.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val pos = _requestCodes.indexOfKey(requestCode)
        if (pos >= 0) {
            val p = _requestCodes.valueAt(pos)
            p.first.onActivityResult(p.second, resultCode, data)
            _requestCodes.removeAt(pos)
        }
    }

    fun uninitialized() {
        // Walking a copy keeps the loop undisturbed if an event reports a result during
        // uninitialized and so removes itself from the live list.
        val pending = synchronized(_events) { _events.toList() }
        pending.forEach { it.uninitialized() }
        // Clearing both collections afterwards drops any later activity result, and no further
        // replies reach the page through a pending event.
        _events.clear()
        _requestCodes.clear()
    }

}
