/*
 * Bridges a WebView page to native features such as location, permissions, payments, downloads,
 * contacts, the navigation bar, sharing and launching other screens. Script calls the
 * @JavascriptInterface methods, and most replies go back through sendCallback, which passes an sn
 * and a string payload to callback.invokeJsMethod. A reply is either a JSON object with a code
 * field (replyCode), a bare number (replyValue) or a method-specific JSON string. As a
 * LifecycleObserver, ON_CREATE registers the launchers that openRtcVerification and scanQRCode
 * need, and ON_RESUME replays the saved tuanYou sn. release() clears the alive flag so late async
 * results are dropped, and it releases any payments still in flight.
 */
package com.brimezo.channel.common.jsinterface

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.RemoteException
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yanzhenjie.permission.runtime.Permission.Group as PermissionGroups
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RomUtils
import com.brimezo.channel.App
import com.brimezo.channel.R
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.common.jsapi.js2native.JS2NativeEventHandler
import com.brimezo.channel.data.model.jsparams.BridgeHandlerParams
import com.brimezo.channel.data.model.jsparams.JumpNativePageParams
import com.brimezo.channel.data.model.jsparams.OpenSetting
import com.brimezo.channel.data.model.jsparams.RequestPermissionsParams
import com.brimezo.channel.data.model.jsparams.ScanQRCodeParams
import com.brimezo.channel.data.model.jsparams.SignInSuccessEntity
import com.brimezo.channel.data.model.jsparams.SimplePermission
import com.brimezo.channel.data.model.jsparams.SystemInfo
import com.brimezo.channel.data.model.jsparams.TuanYouEntity
import com.brimezo.channel.data.model.jsparams.UpdateNavParams
import com.brimezo.channel.data.model.jsparams.UserEntity
import com.brimezo.channel.data.model.pay.AlipayPayParams
import com.brimezo.channel.data.model.pay.WeixinPayParams
import com.brimezo.channel.rtc.RtcVideoRecordActivity
import com.brimezo.channel.ui.PreviewImageActivity
import com.brimezo.channel.ui.ThirdWebViewActivity
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity
import com.brimezo.channel.ui.page.scanner.handler.ScanQRCodeForResult
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.util.ContactsWriter
import com.brimezo.common.utils.FileUtils
import com.brimezo.common.utils.coordinate.CoordinateTransformUtils
import com.brimezo.common.utils.logsls.Logs
import com.brimezo.common.utils.share.ShareUtil
import com.google.gson.reflect.TypeToken
import app.util.AndroidUtils
import com.brimezo.common.utils.AppVersionUtils
import app.util.AppUserUtils
import app.util.CacheHelper
import app.util.ClipboardHelper
import app.util.DownloadHelper
import app.util.GpsUtils
import app.util.JsonUtils
import app.util.LocationHelper
import app.util.MapNavigator
import app.util.dataStore
import jsbridge.JsActionCallback
import jsbridge.JsBridgeCallback
import jsbridge.JsPageCallback
import jsbridge.NavBarController
import menu.OptionMenuItem
import com.brimezo.channel.common.jsinterface.Releasable
import app.scan.ScanQRCodeForResultParams as ScanParams
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import com.brimezo.channel.DownloadFileNames
import com.brimezo.channel.Keys
import app.trip.UbmTripController
import app.statistic.PitStatisticHelper
import app.statistic.fromValue
import session.TripRecordingPreferences
import com.yanzhenjie.permission.AndPermission as PermissionBuilder
import ui.PrizeDialog
import ui.SignInDialog
import push.notification.PushManager
import payment.AlipayPayment
import payment.WeixinPayment

/**
 * The callback provides activity-result registration, permission prompts, JS invocation and page
 * actions. navBar may be null, and then every nav bar call below does nothing.
 */
class JavaScriptInterface(
    context: Context,
    callback: JavaScriptInterfaceCallback,
    private val navBar: NavBarController?
) : Releasable, LifecycleObserver {

    /**
     * Holds payments that have started but not finished. Each payment listener removes its own
     * entry before replying, and release() releases whatever is left.
     */
    private val pendingHandlers: MutableList<Releasable> = mutableListOf()

    /**
     * Serves bxcl_invokeNativeHandler and forwarded activity results. The same callback object
     * fills three of its constructor parameters. release() tears it down through uninitialized().
     */
    private val nativeEventHandler =
        JS2NativeEventHandler(context, callback, navBar, callback, callback)

    /**
     * Async continuations (requestLocation, saveImages, the contact writers) check this first and
     * return without replying once it is false.
     */
    private var alive = true

    /**
     * The flag is cleared first, then each pending payment is released and the list is emptied,
     * and finally the generic event handler is uninitialized.
     */
    override fun release() {
        alive = false
        pendingHandlers.forEach { it.release() }
        pendingHandlers.clear()
        nativeEventHandler.uninitialized()
    }

    private fun isAlive() = alive

    /**
     * Set only by tuanYou. While it is non-empty, executeTuanYouJs invokes it with an empty
     * payload on every ON_RESUME.
     */
    private var tuanYouSn: String? = null

    /**
     * One object carries every host role the bridge needs: it registers for activity results, acts
     * as the page and bridge callback, and handles actions.
     */
    interface JavaScriptInterfaceCallback : ActivityResultCaller, JsPageCallback, JsBridgeCallback,
        JsActionCallback

    private var context: Context = context

    private var callback: JavaScriptInterfaceCallback = callback

    private var rtcLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Runs at ON_CREATE because ActivityResultCaller only accepts registrations before the host
     * reaches STARTED. The observer therefore has to be attached before creation finishes, or
     * rtcLauncher and scanQRLauncher remain null when script calls openRtcVerification or
     * scanQRCode.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun registerForActivityResult() {
        rtcLauncher = callback.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(it)
        }

        scanQRLauncher = callback.registerForActivityResult(
            ScanQRCodeForResult()
        ) {
            handleScanResult(it)
        }
    }

    private var scanQRLauncher: ActivityResultLauncher<ScanParams>? = null

    /**
     * Acts only when the context is an Activity. The host is finished only when the RTC screen
     * returns RESULT_OK with the extra KEY_REUSLT_TYPE equal to "QUIT". Every other result is
     * ignored.
     */
    private fun handleActivityResult(it: ActivityResult) {
        val act = context
        if (act !is Activity) {
            return
        }
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            // 原生页面关闭
            if (TextUtils.equals(it.data!!.getStringExtra("KEY_REUSLT_TYPE"), "QUIT")) {
                act.finish()
            }
        }
    }

    /**
     * The code field is a string here, unlike in replyCode. For example, scanning "abc" sends
     * {"code":"1","value":"abc"}, and an empty result sends {"code":"-1","value":""}. The sn is
     * the one scanQRCode put into the launch params.
     */
    private fun handleScanResult(it: ScanParams) {
        val result = mapOf("code" to (if (it.result.isNotEmpty()) "1" else "-1"), "value" to it.result)
        val sn = it.sn
        sendCallback(sn, JsonUtils.toJson(result))
    }

    companion object {
        val TAG: String = JavascriptInterface::class.java.simpleName
    }

    @ColorInt
    private
    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and named colors. A string it rejects with
     * IllegalArgumentException, such as "#12345", yields the fallback instead.
     */
    fun parseColorOr(color: String, @ColorInt or: Int): Int {
        return try {
            Color.parseColor(color)
        } catch (itae: IllegalArgumentException) {
            itae.printStackTrace()
            or
        }
    }

    /**
     * 获取一次位置
     */
    private fun requestLocation(sn: String) {
        // Checked before creating the helper, so no fix is requested after release().
        if (!isAlive()) return
        val locationHelper = LocationHelper(context)
        locationHelper.onceLocate {
            // A null fix or any non-success errorCode replies {"code":-1}.
            if (it == null || it.errorCode != AMapLocation.LOCATION_SUCCESS) {
                replyCode(sn, -1)
                return@onceLocate
            }
            "getLocation : gcj02 : ${it.longitude} , ${it.latitude}"
            // The fix arrives in GCJ-02 and is converted to WGS-84 before it is sent, so the page
            // always receives WGS-84 coordinates.
            val wgs84LatLng = CoordinateTransformUtils.gcj02ToWgs84(it.longitude, it.latitude)
            "getLocation : wgs84 : ${wgs84LatLng.lng} , ${wgs84LatLng.lat}"
            // On success the reply is {"code":1,"longitude":..,"latitude":..}.
            val json = JSONObject().apply {
                try {
                    put("code", 1)
                    put("longitude", wgs84LatLng.lng)
                    put("latitude", wgs84LatLng.lat)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            sendCallback(sn, json.toString())
        }
    }

    private fun applyNavParams(updateNavParams: UpdateNavParams) {
        // An unparseable background falls back to white and an unparseable text color to black.
        val backgroundColor = parseColorOr(updateNavParams.backgroundColor, Color.WHITE)
        val color = parseColorOr(updateNavParams.color, Color.BLACK)
        // The status bar gets the negation of isUnderStatusBar, so content placed under the status
        // bar turns the status bar background off. Both bars share one background color.
        navBar?.setStatusBar(
            !updateNavParams.isUnderStatusBar,
            backgroundColor,
            updateNavParams.mode
        )
        navBar?.setTopBar(
            updateNavParams.isTopBarVisible,
            backgroundColor,
            updateNavParams.shouldShowCloseButton()
        )
        // Only the title color changes. The null text argument is passed through to setTitle.
        navBar?.setTitle(null, color)
    }

    //
    // Javascript bridge
    //

    /**
     * 获取手机型号信息
     */
    @JavascriptInterface
    fun getSystemInfo(sn: String) {
        val brand = Build.BRAND//手机厂商
        val systemModel = Build.MODEL//手机型号
        // 应用版本号
        val appVersion = AppVersionUtils.getAppVersionName(context)
        // 系统版本号
        val systemVersion = "Android_" + Build.VERSION.RELEASE
        // When RomUtils returns null, the rom field becomes "unknown". Otherwise it is
        // name-version, for example "emui-10.1".
        val romInfo = RomUtils.getRomInfo()

        val info = SystemInfo(
            brand, systemModel, appVersion,
            systemVersion, romInfo?.run { "${name}-${version}" }
                ?: "unknown"
        )

        try {
            sendCallback(sn, JsonUtils.toJson(info))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取用户信息: 返回 UserEntity 的 json
     */
    @JavascriptInterface
    fun getUser(sn: String) {
        // The three ids are read one after another on the calling bridge thread and then
        // serialized together as a UserEntity.
        val uid = AppUserUtils.getUidSynchronously()
        val vid = AppUserUtils.getVidSynchronously()
        val vin = AppUserUtils.getVinSynchronously()
        val user = UserEntity()
        user.uid = uid
        user.vid = vid
        user.vin = vin
        val json = JsonUtils.toJson(user)
        sendCallback(sn, json)
        "getUser, user = $user"
    }

    /**
     * 获取渠道id
     */
    @JavascriptInterface
    fun getChannel(sn: String) {
        // The value comes from manifest meta-data under Keys.CHANNEL_VALUE and is sent raw, not
        // wrapped in JSON.
        val channel = AndroidUtils.getMetaData(context, Keys.CHANNEL_VALUE)
        sendCallback(sn, channel)
    }

    /**
     * 回传推送注册id
     */
    @JavascriptInterface
    fun NeedGetDeviceId() {
        // Takes no sn. The push registration id always goes to the fixed page function
        // setRegistrationId.
        sendCallback("setRegistrationId", PushManager.getJPushId())
    }

    @JavascriptInterface
    fun bxcl_invokeNativeHandler(json: String): String? {
        return nativeEventHandler.handle(json)
    }

    @JavascriptInterface
    fun openLocation(longitude: Double, latitude: Double, adcode: Double, distance: Double, name: String) {
        // Script passes longitude first, but navigate takes latitude before longitude, and
        // distance before adcode.
        MapNavigator.navigate(context, latitude, longitude, distance, adcode, name)
    }

    @JavascriptInterface
    fun jumpNativePage(json: String) {
        "jumpNativePage, params = $json"
        // A parse failure is logged and the call returns with no reply. Routing of jumpUrl is left
        // to UrlRouter.
        val task = JsonUtils.fromJson<JumpNativePageParams>(json, JumpNativePageParams::class.java)
        if (task == null) {
            Logs.e(TAG, "jumpNativePage, parse error, result is null")
            return
        }
        UrlRouter.openUrl(context, task.jumpUrl)
    }

    @JavascriptInterface
    fun openRtcVerification() {
        // The RTC screen's result is handled by handleActivityResult, which can finish the host.
        val intent = Intent(context, RtcVideoRecordActivity::class.java)
        rtcLauncher!!.launch(intent)
    }

    @JavascriptInterface
    fun previewImage(current: String, urls: Array<String>, qrcode: String) {
        // The context is cast to Activity for the scene transition animation. The urls array is
        // spread into a list.
        context.startActivity(
            PreviewImageActivity.makeIntent(context, listOf(*urls), current, qrcode),
            ActivityOptions.makeSceneTransitionAnimation(context as Activity).toBundle())
    }

    /**
     * 下载图片
     * @param url
     */
    @JavascriptInterface
    fun downloadImage(url: String) {
        // Passes an empty sn, so sendCallback never replies. With one url, saveImages takes the
        // direct-download path.
        downloadImages(arrayOf(url), "", "")
    }

    /**
     * 下载图片
     * @param urls 图片地址
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun downloadImages(urls: Array<String>, qrcode: String, sn: String) {
        // Asks for the whole storage group and saves only if every requested permission was
        // granted. The denial callback is empty, so a denial sends no reply.
        val permissions = PermissionGroups.STORAGE
        val list = permissions.asList()
        callback.requestPermissions(
            list,
            "下载图片需要访问存储权限，请手动授予",
            { granted -> if (granted.containsAll(list)) saveImages(urls, qrcode, sn) },
            { })
    }

    /**
     * 单张直接下载, 多张下载完成后回调结果
     */
    private fun saveImages(urls: Array<String>, qrcode: String, sn: String) {
        // Checked because this runs after the permission prompt, which may outlive the page.
        if (!isAlive()) return
        if (urls.size == 1) {
            // A single url is downloaded without a callback, so no reply is sent even when sn is
            // set.
            DownloadHelper.downloadFile(context, urls[0], null)
        } else {
            // Sends 1 from onSuccess and -1 from onError. How often each fires is decided by
            // DownloadHelper.
            DownloadHelper.saveImages(context, urls, qrcode, object : DownloadHelper.DownloadCallback {
                override fun onSuccess(url: String) {
                    replyValue(sn, 1)
                }

                override fun onError(url: String, error: Throwable) {
                    replyValue(sn, -1)
                }
            })
        }
    }

    @JavascriptInterface
    fun switchVehicle() {
        callback.switchVehicle()
    }

    @JavascriptInterface
    fun getLocation(sn: String) {
        // Reply codes are -2 when GPS is off, -1 when permission is denied or the fix fails, and 1
        // with coordinates from requestLocation.
        if (!GpsUtils.isGpsEnabled(context)) {
            replyCode(sn, -2)
            return
        }
        PermissionBuilder.with(context).runtime().permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).onGranted {
            requestLocation(sn)
        }.onDenied {
            ToastUtils.showShort(R.string.request_location_permission)
            replyCode(sn, -1)
        }.start()
    }

    @JavascriptInterface
    fun openAppLocationSettings(sn: String) {
        // Opens the app's permission settings page through AndPermission with request code -1. No
        // reply is sent.
        PermissionBuilder.with(context).runtime().setting().start(-1)
    }

    @JavascriptInterface
    fun openSystemLocationSettings(sn: String) {
        // Opens the system location settings through GpsUtils. No reply is sent.
        GpsUtils.openGpsSettings(context)
    }

    /**
     * 请求权限
     * {
     *   title: "文本内容",
     *   permissions: ["storage"],
     *   sn: "唯一标识"
     * }
     */

    @JavascriptInterface
    fun requestPermissions(json: String?) {
        // Unparseable JSON returns with no reply.
        val task = JsonUtils.fromJson(json, RequestPermissionsParams::class.java) ?: return
        val (permissions, title, sn) = task
        // size counts the permission names in the request, not the Android permissions they expand
        // into.
        val size = permissions.size
        val permissionSet = ArrayList<String>(size)
        permissions.forEach {
            try {
                // A name is upper-cased and looked up in SimplePermission. An unknown name throws
                // inside valueOf and is skipped, so ["storage","foo"] requests only the storage
                // permissions.
                permissionSet.addAll(SimplePermission.valueOf(it.uppercase(Locale.getDefault())).value)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        callback.requestPermissions(
            permissionSet,
            title,
            { granted -> replyCode(sn, if (granted.size >= size) 1 else -1) },
            { replyCode(sn, -1) })
    }

    private fun sendCallback(sn: String, value: String) {
        // An empty sn means the caller wants no reply, and nothing is sent.
        if (!TextUtils.isEmpty(sn)) {
            callback.invokeJsMethod(sn, value)
        }
    }

    /**
     * 更新 NavBar
     * visible: UEV 设置顶部 nav 可见性
     * backgroundColor: UEC 设置背景色
     * color: UEC 设置字体颜色
     * mode: UEM
     */
    @JavascriptInterface
    fun updateNav(visible: String, backgroundColor: String, color: String, mode: String) {
        // The positional strings are packed into the same UpdateNavParams that updateNavBar parses
        // from JSON.
        applyNavParams(UpdateNavParams(visible, backgroundColor, color, mode))
    }

    @JavascriptInterface
    fun updateNavBar(jsonStatus: String) {
        // Unparseable JSON leaves the bar unchanged and sends no reply.
        val params = JsonUtils.fromJson(jsonStatus, UpdateNavParams::class.java)
        if (params != null) {
            applyNavParams(params)
        }
    }

    private fun replyCode(sn: String, code: Int) {
        // Produces {"code":n}, for example {"code":-1}.
        val params = HashMap<String, Int>()
        params["code"] = code
        sendCallback(sn, JsonUtils.toJson(params))
    }

    // What the permission callback classes (PermissionCountCallback, PermissionGrantedRetry,
    // PermissionGrantedCallback, QrCodePermissionCallback) continue with once permission is granted
    internal fun callReplyCode(sn: String, code: Int) = replyCode(sn, code)

    /**
     * Continuation for addContacts, once the contacts permission has been granted.
     */
    internal fun callAddContacts(json: String) = parseAndAddContacts(json)

    internal fun callAddContacts2(json: String) = parseAndAddContactsPlain(json)

    /**
     * Runs saveImages directly, skipping the storage permission prompt in downloadImages.
     */
    internal fun callDownloadImages(urls: Array<String>, qrcode: String, sn: String) = saveImages(urls, qrcode, sn)

    private fun replyValue(sn: String, value: Int) {
        // Sends the number as plain text, for example "1", not as JSON.
        sendCallback(sn, value.toString())
    }

    /**
     * 清除缓存
     */
    @JavascriptInterface
    fun clearCache() {
        // Clears two locations: the app's folder under the public Download directory, and the
        // parent of the app's external files directory. The clear runs with App.instance, not this
        // page's context.
        val downloadDir = File(Environment.getExternalStorageDirectory(), "/Download/")
        val appDownloadDir = File(downloadDir, DownloadFileNames.FILE_NAME)
        val fileDir = File(FileUtils.getExternalFilesDir(context)).parent
        CacheHelper.clearFiles(App.instance, appDownloadDir.absolutePath, fileDir)
    }

    /**
     * 打开web页面
     */
    @JavascriptInterface
    fun openBroswer(url: String) {
        // An empty url is ignored. ACTION_VIEW lets the system choose which app opens the link.
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val inetnt = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(inetnt)
        }
    }

    /**
     * 下载App
     */
    @JavascriptInterface
    fun downloadApp(pkgName: String, url: String) {
        // If the package is installed and enabled, that app is launched. Otherwise url opens in a
        // browser.
        if (AndroidUtils.isAppEnabled(context, pkgName)) {
            // 启动第三方 app
            AndroidUtils.launchApp(context, pkgName)
        } else {
            // 打开第三方 h5
            openBroswer(url)
        }
    }

    @JavascriptInterface
    fun payByWeixin(params: String, sn: String) {
        // Invalid params are logged and get no reply.
        val p = WeixinPayParams.fromJson(params)
        if (p == null) {
            Logs.e("JavascriptInterface", "weixin pay, params is invalid, params : $params")
            return
        }

        // The listener removes the payment from pendingHandlers and replies with the bare result
        // code. The payment is added to the list only after start(null) returns.
        val payment = WeixinPayment(p)
        payment.setListener { code ->
            pendingHandlers.remove(payment)
            replyValue(sn, code)
        }
        payment.start(null)

        pendingHandlers.add(payment)
    }

    @JavascriptInterface
    fun payByWeixinH5(params: String) {
        // Expects {"url":...,"headers":{...}}. There is no sn, so this method never replies.
        if (TextUtils.isEmpty(params)) {
            Logs.e("JavascriptInterface", "weixin h5 pay, params is empty")
            return
        }

        try {
            val json = JSONObject(params)
            val gatewayUrl = json.getString("url")
            // getString and getJSONObject throw when a key is missing. Those errors land in the
            // JSONException branch and are only logged.
            val headers = json.getJSONObject("headers")
            val headersMap = HashMap<String, String>()
            val headersKeys = headers.keys()
            while (headersKeys.hasNext()) {
                val key = headersKeys.next()
                val value = headers.getString(key)
                headersMap[key] = value
            }
            if (TextUtils.isEmpty(gatewayUrl)) {
                Logs.e("JavascriptInterface",
                    "weixin h5 pay : parse params failed, url is empty, params : $params")
                return
            }

            // The gateway url loads in the current page with every header copied from the JSON.
            callback.loadUrl(gatewayUrl, headersMap)
        } catch (e: JSONException) {
            e.printStackTrace()
            Logs.e("JavascriptInterface", "weixin h5 pay : parse params to json failed : null")
        }
    }

    @JavascriptInterface
    fun payByAlipay(params: String, sn: String) {
        "params : $params, sn : $sn"

        // Both empty params and a parsed object without orderInfo are logged and get no reply.
        if (TextUtils.isEmpty(params)) {
            Logs.e("JavascriptInterface", "alipay pay, params is null")
            return
        }

        val p = JsonUtils.fromJson(params, AlipayPayParams::class.java)
        if (p == null || TextUtils.isEmpty(p.orderInfo)) {
            Logs.e("JavascriptInterface",
                "alipay pay, params convert to object, object of orderInfo is null")
            return
        }

        val payment = AlipayPayment(p.orderInfo)
        payment.setListener { code ->
            pendingHandlers.remove(payment)
            replyValue(sn, code)
        }
        // The context must be an Activity for pay(). The listener removes the payment from
        // pendingHandlers and replies with the bare code.
        payment.pay(context as Activity)

        pendingHandlers.add(payment)
    }

    /**
     * 修改顶部标题栏, 目前只有一个按钮
     * color: 颜色
     * text: 内容
     * 没有特殊配色，即默认黑色
     */
    @JavascriptInterface
    fun setNavRightBtn(text: String, color: String) {
        "[setNavRightBtn]text = $text,color=$color"

        // Empty text produces an empty list, which clears the right buttons. An unparseable color
        // falls back to black.
        val options = mutableListOf<OptionMenuItem>()
        if (!TextUtils.isEmpty(text)) {
            val option = OptionMenuItem(text, "", parseColorOr(color, Color.BLACK), "")
            options.add(option)
        }
        navBar?.setRightButtons(options)
    }

    //
    // share
    //

    /**
     * 分享到微信朋友圈
     * title: 标题
     * desc: 描述
     * link: 链接
     * imgUrl: 图片
     */
    @JavascriptInterface
    fun shareTimeline(title: String, desc: String, link: String, imgUrl: String) {
        "[shareTimeline]title = $title,desc=$desc,link=$link,imgUrl=$imgUrl"
        // The share is forwarded as given. This bridge sends no reply for any share method.
        ShareUtil.getInstance().shareTimeline(title, desc, link, imgUrl)
    }

    /**
     * 只分享图片到到微信朋友圈
     * title: 标题
     * desc: 描述
     * link: 链接
     * imgUrl: 图片
     */
    @JavascriptInterface
    fun shareTimelineImg(title: String, desc: String, link: String, imgUrl: String) {
        "[shareTimelineImg]title = $title,desc=$desc,link=$link,imgUrl=$imgUrl"
        // Only title, desc and link are forwarded to the image share.
        ShareUtil.getInstance().shareTimelineImg(title, desc, link)
    }

    /**
     * 分享到微信会话
     * title: 标题
     * desc: 描述
     * link: 链接
     * imgUrl: 图片
     */
    @JavascriptInterface
    fun shareAppMessage(title: String, desc: String, link: String, imgUrl: String) {
        "[shareAppMessage]title = $title,desc=$desc,link=$link,imgUrl=$imgUrl"
        ShareUtil.getInstance().shareAppMessage(title, desc, link, imgUrl)
    }

    /**
     * 只分享图片到微信会话
     * title: 标题
     * desc: 描述
     * link: 链接
     * imgUrl: 图片
     */
    @JavascriptInterface
    fun shareSessionImg(title: String, desc: String, link: String, imgUrl: String) {
        "[shareSessionImg]title = $title,desc=$desc,link=$link,imgUrl=$imgUrl"
        // Only title, desc and link are forwarded to the image share.
        ShareUtil.getInstance().shareSessionImg(title, desc, link)
    }

    /**
     * 微信开屏
     */
    @JavascriptInterface
    fun openWechat() {
        // If the package is not installed, getLaunchIntentForPackage returns null and nothing
        // happens.
        val packageName = "com.tencent.mm"
        // 获取PackageManager对象
        var intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // 默认跳转到微信对应的主页面
            intent.putExtra("LauncherUI.switch.tab", true)
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun switchAuto(sn: String) {
        // This always sets auto recording on; it does not toggle it. Each preference access blocks
        // the bridge thread through runBlocking.
        val tripPrefs = TripRecordingPreferences(context.dataStore)
        runBlocking {
            tripPrefs.setAutoRecord(true)
        }
        Logs.d("TripFlow", "==== JavaScriptInterface setAutoRecordTrip begin =====")
        // The stored value is read back instead of assuming true, so the controller and the reply
        // both reflect what was actually persisted.
        UbmTripController.instance.setAutoRecordTrip(
            runBlocking { tripPrefs.getAutoRecord() }
        )
        Logs.d("TripFlow", "==== JavaScriptInterface setAutoRecordTrip end =====")
        val isAuto = runBlocking { tripPrefs.getAutoRecord() }
        // Replies {"code":1} when auto recording is on and {"code":0} when it is off.
        replyCode(sn, if (isAuto) 1 else 0)
    }

    @JavascriptInterface
    fun getAutoStatus(sn: String) {
        // Reads the stored flag and replies {"code":1} or {"code":0}, in the same format as
        // switchAuto.
        val isAuto = runBlocking { TripRecordingPreferences(context.dataStore).getAutoRecord() }
        replyCode(sn, if (isAuto) 1 else 0)
    }

    @JavascriptInterface
    @SuppressLint("WrongConstant")
    fun addContacts(str: String) {
        // Asks for the contacts group and writes only if every requested permission is granted. A
        // denial sends no reply.
        val permissions = PermissionGroups.CONTACTS
        val list = permissions.asList()
        callback.requestPermissions(
            list,
            context.getString(R.string.request_contacts_permission_manual),
            { granted -> if (granted.containsAll(list)) parseAndAddContacts(str) },
            { })
    }

    @JavascriptInterface
    @SuppressLint("WrongConstant")
    fun addContacts2(str: String) {
        // Same as addContacts, except each entry in phones is a plain string instead of a
        // {mark,value} object.
        val permissions = PermissionGroups.CONTACTS
        val list = permissions.asList()
        callback.requestPermissions(
            list,
            context.getString(R.string.request_contacts_permission_manual),
            { granted -> if (granted.containsAll(list)) parseAndAddContactsPlain(str) },
            { })
    }

    /**
     * 解析json添加联系人
     */
    private fun parseAndAddContacts(json: String) {
        // Expects {"sn":...,"contacts":[{"name","company","phones":[{"mark","value"}]}]}. Because
        // sn is read first, later failures still reach the right page callback. If the outer JSON
        // itself is invalid, sn stays empty and no reply is sent.
        if (!isAlive()) return
        // 赋予写入联系人权限之后会回调该方法

        var sn = ""
        try {
            val result = JSONObject(json)
            sn = result.optString("sn")

            val contacts = result.getJSONArray("contacts")
            for (i in 0 until contacts.length()) {
                val obj = contacts.getJSONObject(i)

                val name = obj.optString("name")
                val company = obj.optString("company")
                // A contact without a phones array is skipped. One with an empty array is parsed
                // but not written.
                val phoneList = obj.optJSONArray("phones") ?: continue

                val phoneSet = mutableListOf<ContactsWriter.PhoneEntry>()
                val writer = ContactsWriter(context)
                for (phoneIndex in 0 until phoneList.length()) {
                    val subObj = phoneList.getJSONObject(phoneIndex)
                    val phone = ContactsWriter.PhoneEntry(
                        subObj.optString("mark"),
                        subObj.optString("value"))
                    phoneSet.add(phone)
                    "$phone"
                }

                // JSON解析完毕, 添加联系人
                if (phoneSet.isNotEmpty()) {
                    // Each contact is written separately, so an exception on a later contact
                    // leaves earlier ones already written.
                    writer.writeContactsWithMarks(name, phoneSet.toTypedArray(), company)
                }
            }

            // 写入手机通讯录成功
            replyValue(sn, 1)
        } catch (e: RemoteException) {
            e.printStackTrace()
            // Error codes are -2 for RemoteException, -3 for OperationApplicationException and -4
            // for malformed JSON.
            replyValue(sn, -2)
        } catch (e: OperationApplicationException) {
            e.printStackTrace()
            replyValue(sn, -3)
        } catch (e: JSONException) {
            e.printStackTrace()
            replyValue(sn, -4)
        }
    }

    private fun parseAndAddContactsPlain(json: String) {
        // Checked because this runs after the permission prompt, which may outlive the page.
        if (!isAlive()) return

        // 赋予写入联系人权限之后会回调该方法

        var sn = ""
        try {
            val result = JSONObject(json)
            sn = result.optString("sn")

            val contacts = result.getJSONArray("contacts")
            for (i in 0 until contacts.length()) {
                val obj = contacts.getJSONObject(i)

                val name = obj.optString("name")
                val company = obj.optString("company")
                // A contact without a phones array is skipped. One with an empty array is written
                // with no phones.
                val phoneList = obj.optJSONArray("phones") ?: continue

                val phoneSet = mutableListOf<String>()
                val writer = ContactsWriter(context)
                for (phoneIndex in 0 until phoneList.length()) {
                    // getString throws for a missing index, and that error ends up in the -4
                    // reply.
                    phoneSet.add(phoneList.getString(phoneIndex))
                }

                // JSON解析完毕, 添加联系人
                if (phoneSet.isNotEmpty())
                    writer.writeContacts(name, phoneSet.toTypedArray(), company)
            }

            // 写入手机通讯录成功
            replyValue(sn, 1)
        } catch (e: RemoteException) {
            e.printStackTrace()
            replyValue(sn, -2)
        } catch (e: OperationApplicationException) {
            e.printStackTrace()
            replyValue(sn, -3)
        } catch (e: JSONException) {
            e.printStackTrace()
            replyValue(sn, -4)
        }
    }

    /**
     * 二维码扫描
     * 扫描后回传结果:
     * result = {
     *    code: string，  // 扫描结果非空返回 "1"，否则返回 "-1"
     *    value: string   // 扫描的结果数据
     * }
     */
    @JavascriptInterface
    fun scanQRCode(json: String) {
        // Empty or unparseable JSON returns with no reply. The empty third argument is the initial
        // result, which the scanner fills in.
        if (TextUtils.isEmpty(json)) return
        val task = JsonUtils.fromJson(json, ScanQRCodeParams::class.java) ?: return
        val (keepOpen, sn) = task
        // The sn travels inside the launch params and comes back on the result, which lets
        // handleScanResult reply without storing it here.
        scanQRLauncher!!.launch(ScanParams(keepOpen, sn, ""))
    }

    // 任务中心领积分
    @JavascriptInterface
    fun signInSuccess(json: String) {
        // Only an Activity host can show the dialogs.
        if (context !is Activity) {
            return
        }
        "signInSuccess, params = $json"
        val act: Activity = context as Activity
        // A TypeToken keeps the generic data type, so the data field parses as
        // SignInSuccessEntity.
        val type = object : TypeToken<BridgeHandlerParams<SignInSuccessEntity>>() {}.type
        val task: BridgeHandlerParams<SignInSuccessEntity>? = JsonUtils.fromJson(json, type)
        if (task?.data == null) {
            Logs.e(TAG, "signInSuccess, parse error, result is null")
            return
        }

        val entity = task.data!!

        // Bridge methods run on a WebView background thread, so the dialogs are shown on the UI
        // thread.
        act.runOnUiThread {
            // Day 7 of the sign-in period shows the egg dialog. Any other day shows the points
            // prize dialog.
            if (entity.periodSignDay == 7) {
                SignInDialog(context, entity.eggType).show(act.window.decorView as ViewGroup)
            } else {
                // A missing sourcePage defaults to ActivePage. Otherwise the value is mapped
                // through fromValue.
                val page = if (entity.sourcePage == null) SourcePage.ActivePage
                else fromValue(entity.sourcePage)
                val dialog = PrizeDialog.Builder(context)
                    .count(entity.prizePoints)
                    .media(entity.media)
                    .source(page)
                    .build()
                val decorView = (context as Activity).window.decorView
                dialog.showAt(decorView)
                // The exposure is reported only when a media entry was shown.
                if (entity.media != null) {
                    PitStatisticHelper.reportShow(context, entity.media, page)
                }
            }
        }
    }

    // 我的奖励
    @JavascriptInterface
    fun myAward(type: String) {
        "[myAward]type = $type"
        val entity = JsonUtils.fromJson(type, TuanYouEntity::class.java)
        if (entity == null) return
        // Type 1 opens tab 0 and type 2 opens tab 1. Any other type, or unparseable JSON, opens
        // nothing.
        val tabIdx = when (entity.type) {
            1 -> 0
            2 -> 1
            else -> return
        }
        val intent = PrizeRewardActivity.makeIntent(context, tabIdx)
        context.startActivity(intent)
    }

    // 领取进度
    @JavascriptInterface
    fun tuanYou(url: String) {
        "tuanYou, json = $url"
        val task = JsonUtils.fromJson(url, TuanYouEntity::class.java) ?: return
        // An empty url is ignored. The sn is saved after the page starts, and the page is answered
        // when this host resumes.
        if (task.url.isEmpty()) return
        context.startActivity(ThirdWebViewActivity.makeIntent(context, task.url))
        tuanYouSn = task.sn
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun executeTuanYouJs() {
        // An empty or null sn is skipped. The reply is sent directly, with an empty payload.
        if (!TextUtils.isEmpty(tuanYouSn)) {
            "团油回调  $tuanYouSn"
            callback.invokeJsMethod(tuanYouSn!!, "")
        }
    }

    @JavascriptInterface
    fun clipText(text: String, sn: String) {
        // After copying, replies with an empty payload so the page knows the copy happened.
        ClipboardHelper.copyText(context, text)
        sendCallback(sn, "")
    }

    @JavascriptInterface
    fun openSetting(setting: String?) {
        var task: OpenSetting? = null
        // result is 1 when an activity was started and 0 otherwise. A parse exception also yields
        // 0.
        val result = try {
            task = JsonUtils.fromJson(setting, OpenSetting::class.java)
            startComponentFromSetting(task)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // The reply is sent only when parsing produced a task with an sn.
        task?.sn?.run {
            replyCode(this, result)
        }
    }

    // par 中 componentName 指定目标组件，其余键作为 extra 传入
    private fun startComponentFromSetting(setting: OpenSetting?): Int {
        // Example: par {"componentName":"pkg/.Cls","k":"v"} builds a NEW_TASK intent aimed at
        // pkg/.Cls with the string extra k="v".
        val result = 0

        val par = setting?.par ?: return result
        try {
            val componentName = par.get("componentName").asString ?: return result
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                for (key in par.keySet()) {
                    if (key == "componentName") {
                        component = ComponentName.unflattenFromString(componentName)
                    } else {
                        // Every key other than componentName becomes a string extra. A value
                        // without a string form throws and is caught, which makes the result 0.
                        val value = par.get(key).asString
                        putExtra(key, value)
                    }
                }
            }

            val targetInfo = intent.resolveActivityInfo(context.packageManager, 0)
            // Only an activity that resolves and is exported gets started. Anything else returns
            // 0.
            if (targetInfo == null || !targetInfo.exported) {
                return result
            }

            context.startActivity(intent)
            return 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The host must call this from its own result handling, so that requests started by the
     * generic event handler receive their results.
     */
    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        nativeEventHandler.onActivityResult(requestCode, resultCode, data)
    }


}
