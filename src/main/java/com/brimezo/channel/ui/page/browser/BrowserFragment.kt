/*
 * Hosts a web page in a WebView-backed fragment and bridges it to native features. The page calls
 * native code through a JavaScript interface registered as "bridge". Native code reaches the page
 * through JsBridgeHandler calls and typed Native2JsEventInvoker events. onCreate sets up the
 * bridge, the event-bus subscription, the view-model observers and two activity-result launchers;
 * onViewCreated then binds the WebView, builds the handlers, applies the settings and loads the
 * URL from the arguments. A permission denial leads to a dialog that opens app settings and
 * rechecks on return through pendingAction. Vehicle switching runs from a cached or fetched list,
 * through a chooser dialog, to the shared view model, which then notifies the page.
 */
package com.brimezo.channel.ui.page.browser

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.brimezo.channel.ui.base.DataBindingConfig

import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.common.jsapi.native2js.CurrentVehicleChangedEvent
import com.brimezo.channel.common.jsapi.native2js.Native2JsEventInvoker
import com.brimezo.channel.common.jsapi.native2js.OptionMenuClickEvent
import com.brimezo.channel.common.jsapi.native2js.PageInvisibleEvent
import com.brimezo.channel.common.jsapi.native2js.PageVisibleEvent
import com.brimezo.channel.common.jsapi.native2js.PopMenuClickEvent
import com.brimezo.channel.common.jsapi.native2js.VideoLikesNumChanged
import com.brimezo.channel.common.jsinterface.JavaScriptInterface
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.databinding.FragmentBrowserBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.browser.handler.ChooseFileLauncher
import com.brimezo.channel.ui.view.webview.CustomWebView
import com.brimezo.channel.vm.state.BrowserFragmentVM
import com.brimezo.channel.vm.state.BrowserVMFactory
import com.brimezo.common.utils.UserAgentUtils
import com.brimezo.common.utils.logsls.Logs
import com.kennyc.view.MultiStateView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import app.util.AnalyticsHelper

import api.ApiUrls

import app.cookie.CookieSync

import event.ExecuteJsEvent
import event.JPushIdChangedEvent
import event.ActionEvent
import event.VideoEvent

import toolbar.BrowserToolbarListener

import webview.AlipayInterceptor
import webview.JsBridgeHandler
import webview.UrlHandler

import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.trip.TripPermissionHelper
import app.trip.UbmTripController

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.api.PayApi

import com.yanzhenjie.permission.AndPermission as PermissionBuilder

import app.repository.PayRepository

import ui.VehicleSwitchDialog as VehicleChooser

/**
 * The title string is the page name that the analytics SDK reports for this fragment.
 */
@SensorsDataFragmentTitle(title = "android_h5_container")
class BrowserFragment : BaseFragment(), JavaScriptInterface.JavaScriptInterfaceCallback {

    /**
     * Set in onAttach from the host activity or, failing that, the parent fragment, and cleared in
     * onDetach. Because onAttach runs before onCreate, it is already set when JavaScriptInterface
     * is built.
     */
    private var listener: BrowserToolbarListener? = null
    private lateinit var viewModel: BrowserFragmentVM
    private lateinit var javaScriptInterface: JavaScriptInterface
    /**
     * Stays null until onViewCreated. Methods that use !! on it must only run after the view
     * exists.
     */
    private var webView: CustomWebView? = null
    /**
     * Created in onViewCreated. Event handlers call it with ?., so events that arrive earlier are
     * dropped.
     */
    internal var jsHandler: JsBridgeHandler? = null
    /**
     * Non-null only while a redirect started by loadUrl(url, headers) is pending.
     * shouldOverrideUrlLoading clears it after it handles its first matching URL.
     */
    private var urlHandler: UrlHandler? = null
    /**
     * Queued when the user is sent to the settings page. runPendingAction runs it once when that
     * activity returns, then clears it.
     */
    private var pendingAction: Runnable? = null
    private var eventInvoker: Native2JsEventInvoker? = null

    companion object {
        val TAG: String = BrowserFragment::class.java.simpleName

        /**
         * Copies cookies into the web view store before the fragment exists. It stores url and
         * referer under the argument keys that readUrlArgument and onCreate read back.
         */
        fun newInstance(context: Context, url: String, referer: String) : BrowserFragment {
            // 初始化cookie
            CookieSync.copyCookiesToWebView(context)
            return BrowserFragment().apply {
                arguments = Bundle().apply {
                    putString("param_url", url)
                    putString("param_referer", referer)
                }
            }
        }
    }

    /**
     * Registered in onCreate, because AndroidX requires result launchers to be registered before
     * the fragment is started.
     */
    lateinit var startPermissionsSettingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Launched from OnPermissionsGranted with the page's file callback. Its result comes back to
     * deliverFileChooserResult.
     */
    internal lateinit var chooseFileLauncher: ActivityResultLauncher<ChooseFileLauncher.ChooseFileRequest>

    /**
     * Filled from the arguments in onViewCreated. A missing argument leaves it empty, and
     * loadUrl(String) then loads nothing.
     */
    var url: String = ""
    var referer: String = ""

    /**
     * 有正在进行的行程时提示，否则显示车辆选择器，没有缓存的车辆列表时先拉取
     */
    override fun switchVehicle() {
        val sdk = UbmTripController.instance()
        if (sdk.isRecording(requireContext())) {
            ToastUtils.showShort(getString(R.string.toast_exist_trip))
        } else {
            // 检查缓存的车辆列表
            val vehicles = getSharedViewModel().simpleVehicles.value
            // When the cache is null or empty, the list is fetched instead. The fetched list
            // arrives through viewModel.vehicles, and onVehicleListChanged then opens the chooser.
            if (vehicles.isNullOrEmpty()) {
                viewModel.getVehicleList()
            } else {
                showVehicleChooser(vehicles)
            }
        }
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_browser, viewModel)
    }

    override fun initData() {
        // getBindingConfig reads viewModel, so it requires this to have run first or the lateinit
        // access throws.
        val fragmentFactory = BrowserVMFactory(PayRepository(PayApi.create()))
        viewModel = ViewModelProvider(this, fragmentFactory)[BrowserFragmentVM::class.java]
    }

    override fun loadUrl(url: String, headers: Map<String, String>?) {
        // Posting runs the work on the WebView's own message queue, which is where WebView methods
        // must be called.
        webView?.post {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            }
            // URLs that UrlHandler marks for redirect get a fresh handler, which stays in
            // urlHandler until shouldOverrideUrlLoading uses it. Null headers become an empty map
            // on the direct path.
            if (UrlHandler.shouldRedirect(url)) {
                urlHandler = UrlHandler()
                urlHandler!!.start(webView!!, url, headers)
            } else {
                webView!!.loadUrl(url, headers ?: emptyMap())
            }
        }
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack() == true
    }

    fun goBack() {
        webView?.goBack()
    }

    override fun finishActivity() {
        activity?.finish()
    }

    @SuppressLint("WrongConstant")
    override fun requestPermissions(permissions: List<String>, description: String, onGranted: (List<String>) -> Unit, onDenied: (List<String>) -> Unit) {
        // When the fragment is detached it returns without calling either callback, so the caller
        // gets no answer.
        if (context == null) return
        // A full grant goes straight to onGranted. Any denial goes to the settings dialog instead
        // of calling onDenied directly.
        PermissionBuilder.with(context)
            .runtime()
            .permission(*permissions.toTypedArray())
            .onGranted { onGranted(it) }
            .onDenied { onPermissionsResult(permissions, description, onGranted, onDenied, it) }
            .start()
    }

    /**
     * 权限被拒绝时提示去设置页开启，从设置页返回后重新检查权限
     */
    fun onPermissionsResult(
        allPermissions: List<String>,
        description: String,
        onGranted: (List<String>) -> Unit,
        onDenied: (List<String>) -> Unit,
        deniedPermissions: List<String>
    ) {
        if (context == null) return
        val allPermissionsArray = allPermissions.toTypedArray()
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.request_permissions_title)
            .setMessage(description)
            .setPositiveButton(R.string.goto_app_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startPermissionsSettingsLauncher.launch(intent)
                // Setting this after launch still works, because the runnable only runs when the
                // settings activity returns. The check covers every requested permission: a full
                // grant passes the whole list to onGranted, otherwise onDenied gets the originally
                // denied list.
                pendingAction = Runnable {
                    if (PermissionBuilder.hasPermissions(context, *allPermissionsArray)) {
                        onGranted(allPermissions)
                    } else {
                        onDenied(deniedPermissions)
                    }
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> onDenied(deniedPermissions) }
            .create()
        // The dialog cannot be dismissed by back or an outside tap. Such a dismissal would leave
        // neither callback called.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun readUrlArgument() {
        url = arguments?.getString("param_url") ?: ""
    }

    private fun configureWebView() {
        // Both clients are inner classes, so they can reach the fragment's listener, handlers and
        // view model.
        webView!!.webViewClient = BrowserWebViewClient()
        webView!!.setWebChromeClient(BrowserChromeClient())
        webView!!.removeJavascriptInterface("searchBoxJavaBridge_")
        javaScriptInterface.let {
            webView!!.addJavascriptInterface(it, "bridge")
        }

        // Downloads started by the page are handed to the system DownloadManager through
        // FragmentDownloadListener.
        webView!!.setDownloadListener(FragmentDownloadListener(this))

        // 配置WebSettings
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        settings.savePassword = false
        settings.saveFormData = false

        //其他细节操作
        settings.useWideViewPort = true //关键点 当设置为false，该WebView的meta 标签的viewport不会被解析
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.setSupportMultipleWindows(false) // 新窗口链接在本页打开（onCreateWindow不建新窗口）
        settings.textZoom = 100 // 屏蔽系统字体
        settings.allowFileAccess = true //设置可以访问文件
        settings.setAppCacheMaxSize(Long.MAX_VALUE) //设置缓存大小，我们设置应用可以使用缓存
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.cacheMode = WebSettings.LOAD_DEFAULT //根据cache-control决定是否从网络上取数据
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        // The custom user agent is built from the WebView's default string.
        settings.userAgentString = UserAgentUtils.getCustomUserAgent(settings.userAgentString)

        // 允许混合内容
        settings.mixedContentMode = 0
    }

    fun loadUrl(url: String) {
        // Skips empty URLs and a URL equal, ignoring case, to the one already shown, so repeated
        // calls don't reload. The referer header is sent only when referer is non-empty. Each load
        // is also reported to the analytics helper with the same headers.
        if (url.isNotEmpty()) {
            if (!url.equals(webView!!.url, true)) {
                if (referer.isNotEmpty()) {
                    val headers = mapOf("referer" to referer)
                    webView!!.loadUrl(url, headers)
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url, headers)
                } else {
                    webView!!.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url)
                }
            }
        }
    }

    private fun observeViewModel() {
        // These observers use the fragment as owner, so they can fire before onViewCreated. Their
        // handlers then do nothing, because jsHandler, eventInvoker and view are still null.
        getSharedViewModel().selectedVehicle.observe(this) {
            // A null selection is ignored.
            onCurrentVehicleChanged(it ?: return@observe)
        }
        viewModel.vehicles.observe(this) {
            onVehicleListChanged(it)
        }
    }

    fun showVehicleChooser(vehicles: List<SimpleVehicle>) {
        // Reads the selected VIN so the dialog can mark the current car. It is an empty string
        // when nothing is selected.
        val currentVin = runBlocking { getSharedViewModel().selectedVehicle.value?.vin.orEmpty() }
        // The mapping keeps the list order, so the position that VehicleSwitchListener receives
        // indexes straight back into vehicles.
        vehicles.map {
            VehicleChooser.VehicleInfo().apply {
                vehicleId = it.vin
                logoUrl = it.logo_pic
                license = it.license_no
                brand = it.brande_name
            }
        }.also {
            // Posting on the view opens the dialog on the UI thread and only while a view exists.
            // When view is null, no dialog appears.
            view?.post {
                showVehicleChooserDialog(it, currentVin, vehicles)
            }
        }
    }

    private fun showVehicleChooserDialog(vehicleInfos: List<VehicleChooser.VehicleInfo>, currentVin: String, vehicles: List<SimpleVehicle>) {
        VehicleChooser(context).show(vehicleInfos, currentVin, view, VehicleSwitchListener(this, vehicles))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the bridge receives the results of activities it started with request
        // codes.
        javaScriptInterface.forwardActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity takes priority over the parent fragment. If neither implements the
        // interface, listener stays null and toolbar callbacks are dropped.
        if (context is BrowserToolbarListener) {
            listener = context
        } else if (parentFragment is BrowserToolbarListener) {
            listener = parentFragment as BrowserToolbarListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referer = arguments?.getString("param_referer") ?: ""
        javaScriptInterface = JavaScriptInterface(requireContext(), this, listener)
        // 注册生命周期回调
        lifecycle.addObserver(javaScriptInterface)
        // 注册事件接受
        EventBus.getDefault().register(this)
        // 注册ViewModel回调
        observeViewModel()
        // 注册外部启动Activity回调
        startPermissionsSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 从设置页返回后执行待处理的权限检查
            runPendingAction(it)
        }
        chooseFileLauncher = registerForActivityResult(ChooseFileLauncher()) { result ->
            deliverFileChooserResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays until onProgressChanged reports 80 or more.
        viewModel.setState(MultiStateView.ViewState.LOADING)

        webView = (binding as FragmentBrowserBinding).webView
        // 同步cookie
        CookieSync.copyCookiesToWebView(requireContext())
        // Both handlers need the WebView, so they can only be created here, after the binding
        // exists.
        jsHandler = JsBridgeHandler(webView!!)
        eventInvoker = Native2JsEventInvoker(webView!!)

        // 解析url
        readUrlArgument()
        // 配置WebView信息
        configureWebView()

        // 加载url
        url.also { loadUrl(it) }

        // Only an exact match with the trip URL triggers the location-service request.
        if (ApiUrls.TRIP_URL == url) {
            TripPermissionHelper(requireActivity()).requestLocationService(null)
        }
    }

    override fun onDestroy() {
        // The bridge is removed and the WebView destroyed before super.onDestroy. EventBus is
        // unregistered afterwards, pairing with the register call in onCreate.
        webView?.removeJavascriptInterface("bridge")
        webView?.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // Releases the interface that onCreate built and added as a lifecycle observer.
        javaScriptInterface.release()
    }

    /**
     * EventBus delivers on the main thread. Each video event reaches the page twice: once as a
     * jsHandler call and once as a typed event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoEvent(event: VideoEvent) {
        jsHandler?.notifyVideoLikes(event.pitId, event.mediaId, event.praise)
        eventInvoker?.invoke(VideoLikesNumChanged(event.pitId, event.mediaId, event.praise))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExecuteJsEvent(event: ExecuteJsEvent) {
        jsHandler?.callJs(event.methodName, event.params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJPushIdChangedEvent(event: JPushIdChangedEvent) {
        jsHandler?.syncPushId()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignEvent(e: ActionEvent?) {
        // Only events typed "sign" pass. A null event also returns here, because its type compares
        // as null.
        if (e?.type != "sign") {
            return
        }
        jsHandler?.notifySignIn()
    }

    private fun runPendingAction(activityResult: ActivityResult) {
        // The ActivityResult is ignored; the pending runnable rechecks the permissions itself.
        // Clearing it stops a later, unrelated result from repeating the check.
        pendingAction?.run()
        pendingAction = null
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
        jsHandler?.onPagePause()
        // The page is told it is hidden on pause and visible on resume. Analytics page start and
        // end are paired the same way.
        eventInvoker?.invoke(PageInvisibleEvent())
        AnalyticsHelper.onPageEnd(javaClass.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.onPageStart(javaClass.canonicalName)
        webView?.onResume()
        jsHandler?.onPageResume()
        eventInvoker?.invoke(PageVisibleEvent())
    }

    /**
     * js事件触发
     */
    override fun invokeJsMethod(methodName: String, params: String) {
        jsHandler?.callJs(methodName, params)
    }


    /**
     * 分享图标点击触发的js事件，根据tag触发js内容
     */
    fun onPopMenuClick(tag: String){
        eventInvoker?.invoke(PopMenuClickEvent(tag))
    }


    /**
     * 分享图标点击触发js事件，根据tag触发js子事件分发
     */
    fun onOptionMenuClick(tag: String) {
        // An empty tag falls back to the default menu handling in jsHandler. Any other tag is sent
        // to the page as an event.
        if(TextUtils.isEmpty(tag)){
            jsHandler?.onDefaultMenuClick()
        }else{
            eventInvoker?.invoke(OptionMenuClickEvent(tag))
        }
    }

    fun onVehicleListChanged(vehicleList: List<SimpleVehicle>?) {
        // A null list is ignored. An empty list is still cached, but no chooser opens, and
        // switchVehicle treats the empty cache as missing and fetches again.
        if (vehicleList != null) {
            getSharedViewModel().postSimpleVehicles(vehicleList)
            if (vehicleList.isNotEmpty()) {
                showVehicleChooser(vehicleList)
            }
        }
    }

    /**
     * 更换当前车
     */
    fun onCurrentVehicleChanged(vehicle: SimpleVehicle) {
        // Destructuring takes SimpleVehicle's first and third components as vin and carId. It
        // depends on the order of the data class constructor.
        val (vin, _, carId) = vehicle
        jsHandler?.notifyVehicleChanged(vin, carId)
        eventInvoker?.invoke(CurrentVehicleChangedEvent(vin, carId))
    }

    inner class BrowserWebViewClient : WebViewClient() {
        override fun doUpdateVisitedHistory(webView: WebView, url: String, isReload: Boolean) {
            super.doUpdateVisitedHistory(webView, url, isReload)
            // Forwards every history change so the toolbar host can update, for example its back
            // state.
            listener?.onHistoryUpdated(webView, url, isReload)
        }


        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (!TextUtils.isEmpty(url)) {
                val uri = Uri.parse(url)
                // Page scripts are injected only for the portal host or its subdomains. For
                // example, "m.portal.example" matches but "portal.example.com" does not.
                if (uri.host?.let { it.equals("portal.example", true) || it.endsWith(".portal.example", true) } == true) {
                    jsHandler?.injectPageScripts()
                    jsHandler?.refreshPageState()
                }
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // The checks run in order. tel: links open an external app, then the UrlHandler static
            // match, then the pay interceptor, then a pending redirect handler. Anything left that
            // is not http or https returns true and is not loaded.
            if (url.lowercase(Locale.getDefault()).startsWith("tel:")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            if (UrlHandler.matchesUrl(url)) {
                return UrlHandler.handleIntercept(webView, url)
            }
            if (activity != null) {
                if (AlipayInterceptor.interceptPayUrl(activity!!, webView, url)) {
                    Logs.d(AlipayInterceptor.logTag(), "intercept url by alipay pay, url = $url")
                    return true
                }
            }
            urlHandler?.let {
                if (it.canHandle((url))) {
                    // The handler is one-shot: it is dropped after the first URL it handles,
                    // whatever it returns.
                    return it.handle(webView, url).also {
                        urlHandler = null
                    }
                }
            }
            return !(url.lowercase(Locale.getDefault()).startsWith("http://") || url.lowercase(
                Locale.getDefault()
            ).startsWith("https://"))
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // The request overload delegates to the string version, so both paths share the same
            // rules.
            return shouldOverrideUrlLoading(view, request.url.toString())
        }

        // 证书错误时交由默认处理，取消加载
        override fun onReceivedSslError(
            webView: WebView,
            sslErrorHandler: SslErrorHandler,
            sslError: SslError
        ) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError)
        }
    }

    private fun deliverFileChooserResult(result: ChooseFileLauncher.ChooseFileResult) {
        // When no file came back, an empty array is passed instead of null. The WebView file
        // callback must be answered before another file chooser can open.
        val results = result.outputUri?.let { arrayOf(it) } ?: arrayOf()
        result.uploadCallback?.onReceiveValue(results)
    }

    internal inner class BrowserChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            if (!TextUtils.isEmpty(title)) {
                listener?.onTitleReceived(view, title!!)
            }
        }

        override fun onProgressChanged(view: WebView, _progress: Int) {
            super.onProgressChanged(view, _progress)
            // Content is shown once progress reaches 80, before the page fully loads. For portal
            // hosts the push id is resynced on every progress callback at or above 80, so it may
            // run several times per page.
            if(_progress>=80){
                viewModel.setState(MultiStateView.ViewState.CONTENT)
                val host = Uri.parse(view.url).host ?: ""
                if (("portal.example".equals(host, true) || host.endsWith(".portal.example", true))) {
                    jsHandler?.syncPushId()
                }
            }
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // Returning true takes ownership of filePathCallback. The granted and denied callbacks
            // answer it either with null or through the file launcher.
            val permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            requestPermissions(permissions, getString(R.string.upload_request_permissions), OnPermissionsGranted(permissions, this@BrowserFragment, filePathCallback, fileChooserParams), OnPermissionsDenied(filePathCallback))
            return true
        }
    }

    private class OnPermissionsGranted(
        permissions: List<String>,
        fragment: BrowserFragment,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams) : (List<String>?) -> Unit {
        private val permissions: List<String> = permissions
        /**
         * The weak reference keeps a pending permission request from holding on to the fragment. A
         * cleared or detached fragment answers the callback with null.
         */
        private val fragmentRef: WeakReference<BrowserFragment> = WeakReference(fragment)
        private val filePathCallback: ValueCallback<Array<Uri>> = filePathCallback
        private val fileChooserParams: WebChromeClient.FileChooserParams = fileChooserParams
        override fun invoke(granted: List<String>?) {
            val fragment = fragmentRef.get()
            if (fragment?.context == null) {
                filePathCallback.onReceiveValue(null)
                return
            }
            // 所需权限全部授予后才打开文件选择
            if (granted == null || !granted.containsAll(permissions)) {
                // A partial grant, such as camera only out of the three permissions, cancels the
                // upload with null.
                filePathCallback.onReceiveValue(null)
            } else {
                // The launched request carries the callback, so deliverFileChooserResult can
                // answer it when the picker returns.
                fragment.chooseFileLauncher.launch(ChooseFileLauncher.ChooseFileRequest(filePathCallback, fileChooserParams))
            }
        }
    }

    private class OnPermissionsDenied(filePathCallback: ValueCallback<Array<Uri>>?) : (List<String>?) -> Unit {
        private var filePathCallback: ValueCallback<Array<Uri>>? = filePathCallback

        override fun invoke(denied: List<String>?) {
            filePathCallback?.onReceiveValue(null)
        }

    }

    /**
     * The vehicles list order matches the chooser rows, so position indexes straight into it.
     */
    private class VehicleSwitchListener constructor(fragment: BrowserFragment, vehicles: List<SimpleVehicle>) : VehicleChooser.OnVehicleSelectListener {
        private val vehicles: List<SimpleVehicle> = vehicles

        private val fragmentRef: WeakReference<BrowserFragment> = WeakReference(fragment)

        override fun onItemSelected(position: Int) {
            // Does nothing if the fragment has already been collected.
            fragmentRef.get()?.run {
                // After the toast, a report coroutine runs in the fragment's lifecycle scope and
                // the selection is posted to the shared view model. postValue delivers it later on
                // the main thread, where the observer calls onCurrentVehicleChanged to tell the
                // page.
                ToastUtils.showShort(getString(R.string.toast_switch_vehicle_success))
                val v = vehicles[position]
                // 发起报告
                lifecycleScope.launch(block = OnVehicleSwitchCoroutine(v))
                // 发布新车信息
                getSharedViewModel().selectedVehicle.postValue(v)
            }
        }
    }

    private class FragmentDownloadListener(fragment: BrowserFragment): DownloadListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            fragmentRef.get()?.run {
                // A detached fragment drops the download without a message.
                val context = this.context ?: return
                val request = DownloadManager.Request(Uri.parse(url)).apply {
                    // The system notification shows during the download and stays after it
                    // completes.
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setMimeType(mimetype)
                    setDescription(context.getString(R.string.download_request_desc))
                }
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                ToastUtils.showLong(R.string.download_start_tips)
            }
        }
    }
}
