/*
 * Base screen that, in onCreate, gets the app-wide SharedViewModel, lets the subclass create its
 * own view models, builds a per-activity SystemBarViewModel and the data-binding layout, then
 * tries to resume an unfinished trip and listens for short commands that open a URL. System bar
 * observers are attached in onResume and removed in onPause, so bar colors follow the view model
 * only while the screen is in front. Subclasses supply the layout and binding variables through
 * getDataBindingConfig and create view models in initViewModel, which runs before
 * getDataBindingConfig is called. Every showDialog overload ends in a new DialogFrg shown on the
 * support fragment manager.
 */
package com.brimezo.channel.ui.base

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.brimezo.channel.App
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.data.model.ShortCommandData
import com.brimezo.channel.ui.SplashActivity
import com.brimezo.channel.ui.page.login.LoginActivity
import com.brimezo.channel.ui.page.main.MainActivity
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.channel.vm.callback.SharedViewModel
import com.brimezo.channel.vm.state.SystemBarViewModel
import com.brimezo.channel.vm.state.SystemBarViewModelFactory
import com.brimezo.common.utils.logsls.Logs
import com.chad.library.BR
import app.util.AppUserUtils
import util.WindowUtils
import analytics.AnalyticsTracker
import app.trip.TripPermissionHelper
import app.trip.UbmTripController
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built during field initialization with this activity; only checkTripRecover uses it.
     */
    private val permissionHelper = TripPermissionHelper(this)

    private lateinit var dataBinding: ViewDataBinding
    /**
     * Created on first use in getActivityViewModel and reused after that.
     */
    @Volatile
    private var activityProvider: ViewModelProvider? = null

    @Volatile
    private lateinit var sharedViewModel: SharedViewModel

    @Volatile
    private lateinit var systemBarViewModel: SystemBarViewModel

    /**
     * Sent to trackPageView on every onResume except in MainActivity, so a subclass must set it
     * before onResume to have it tracked.
     */
    var spmCnt: String? = null

    /**
     * 恢复行程
     */
    private fun checkTripRecover() {
        // 1、行程已经恢复一次，不再重复恢复
        val isRecording = UbmTripController.instance.isRecording(this)
        // A trip that is already recording is not recovered again, and no permission request is
        // made.
        if (isRecording) {
            return
        }

        // 2、判断是否有未结束的行程
        if (UbmTripController.instance.hasValidTrip()) {
            val simpleName = javaClass.simpleName
            // Recovery waits for the result of the location-service request;
            // TripPermissionCallback recovers only when it is allowed.
            permissionHelper.requestLocationService(TripPermissionCallback(simpleName, this))
        }
    }



    private fun handleShortCommandData(data: ShortCommandData) {
        lifecycleScope.launch {
            // With no logged-in uid the command is neither cleared nor routed, so it stays in the
            // shared view model.
            if (AppUserUtils.getUid().isEmpty()) {
                return@launch
            }
            // The command is cleared before routing, so handling it does not depend on what the
            // opened screen does.
            sharedViewModel.clearShortCommand()
            UrlRouter.openUrl(this@BaseActivity, data.jumpUrl)
        }
    }

    private fun initDataBinding() {
        val dataBindingConfig = getDataBindingConfig()

        val dataBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, dataBindingConfig.getLayout())
                .apply {
                    lifecycleOwner = this@BaseActivity
                    // The state view model goes to BR.vm and the shared one to BR.sm; the extra
                    // params are set afterwards, so a param with the same BR id replaces either of
                    // them.
                    setVariable(BR.vm, dataBindingConfig.getStateViewModel())

                    setVariable(BR.sm, sharedViewModel)

                    val bindingParams = dataBindingConfig.getBindingParams()
                    // Keys are BR variable ids and values are the objects bound to them; an empty
                    // params set binds nothing extra.
                    for (i in 0 until bindingParams.size()) {
                        setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
                    }
                }
        this.dataBinding = dataBinding
    }

    private fun initSharedViewModel() {
        // Taken from the App-level provider, so all activities see the same SharedViewModel
        // instance.
        sharedViewModel = App.instance.getAppViewModelProvider()
            .get(SharedViewModel::class.java)
    }

    private fun initSystemBarViewModel() {
        // Scoped to this activity, so each screen keeps its own bar style state.
        systemBarViewModel = ViewModelProvider(this, SystemBarViewModelFactory(0, true, -1, true))
            .get(SystemBarViewModel::class.java)
    }

    private fun observeShortCommandData() {
        sharedViewModel.shortCommand.observe(this) { data ->
            if (data == ShortCommandData.EMPTY) {
                return@observe
            }

            handleShortCommandData(data)
        }
    }

    private fun observeSystemBarStyleChanged() {
        systemBarViewModel.statusBarColorLiveData.observe(this) {
            it?.let {
                // Below API 23 the requested color is ignored and the bar is set to black; for
                // example, a white color on API 22 gives a black status bar.
                if (Build.VERSION.SDK_INT >= 23) {// 6.0以上
                    BarUtils.setStatusBarColor(this, it)
                } else {
                    BarUtils.setStatusBarColor(this, Color.BLACK)
                }
            }
        }

        systemBarViewModel.statusBarLightLiveData.observe(this) {
            it?.let {
                BarUtils.setStatusBarLightMode(this, it)
            }
        }

        systemBarViewModel.navigationBarColorLiveData.observe(this) {
            it?.let {
                // Same rule for the navigation bar, with the limit at API 26.
                if (Build.VERSION.SDK_INT >= 26) {// 8.0以上
                    BarUtils.setNavBarColor(this, it)
                } else {
                    BarUtils.setNavBarColor(this, Color.BLACK)
                }
            }
        }

        systemBarViewModel.navigationBarLightLiveData.observe(this) {
            it?.let {
                BarUtils.setNavBarLightMode(this, it)
            }
        }

        systemBarViewModel.systemBarVisibleLiveData.observe(this) {
            it?.let {
                BarUtils.setStatusBarVisibility(this, it)
            }
        }
    }

    /**
     * observeSystemBarStyleChanged adds new observers on every onResume, so removing them here
     * stops them from piling up after each pause and resume.
     */
    private fun removeSystemBarStyleObservers() {
        systemBarViewModel.statusBarColorLiveData.removeObservers(this)
        systemBarViewModel.statusBarLightLiveData.removeObservers(this)
        systemBarViewModel.navigationBarColorLiveData.removeObservers(this)
        systemBarViewModel.navigationBarLightLiveData.removeObservers(this)
        systemBarViewModel.systemBarVisibleLiveData.removeObservers(this)
    }

    /**
     * 尝试恢复行程
     */
    private fun tryToRecoverTrip() {
        val simpleName = javaClass.simpleName

        // SplashActivity is matched by its simple class name and never tries to recover a trip.
        if (SplashActivity::class.java.getSimpleName() != simpleName) {
            Logs.d(
                "TripFlow",
                "==================== $simpleName checkTripRecover begin ===================="
            )
            checkTripRecover()
            Logs.d(
                "TripFlow",
                "==================== $simpleName checkTripRecover end ===================="
            )
        }
    }

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initViewModel()

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // Uses the activity as the owner, so repeated calls for the same class return the same
        // view model.
        if (this.activityProvider == null) {
            this.activityProvider = ViewModelProvider(this)
        }
        return activityProvider!!.get(modelClass)
    }

    fun <T : ViewDataBinding> getBinding(): T {
        // The cast is unchecked; asking for the wrong binding type fails with ClassCastException
        // where the result is used.
        return dataBinding as T
    }

    override fun getResources(): Resources {
        // Every resource lookup goes through this, so sizes are scaled to a 1080-unit design
        // width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080)
    }

    fun getSharedViewModel(): SharedViewModel {
        return sharedViewModel
    }

    fun getSystemBarViewModel(): SystemBarViewModel {
        return systemBarViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set up before any view model or layout exists.
        WindowUtils.setupWindow(this.window);
        // Must run before initDataBinding, which binds sharedViewModel to BR.sm and would throw on
        // the uninitialized property.
        initSharedViewModel()
        initViewModel()
        initSystemBarViewModel()
        // Binding comes after initViewModel so that getDataBindingConfig can use the subclass's
        // view models.
        initDataBinding()
        // 恢复未完成的行程
        tryToRecoverTrip()
        // Registered last, once the layout and view models are ready for a command to open a URL.
        observeShortCommandData()
    }

    override fun onPause() {
        super.onPause()

        removeSystemBarStyleObservers()
    }

    override fun onResume() {
        super.onResume()

        observeSystemBarStyleChanged()

        // MainActivity is skipped; its page views are not sent from here.
        if (this !is MainActivity) {
            AnalyticsTracker.trackPageView(spmCnt)
        }
    }

    fun showDialog(hint: String?, btnText: String?, btn: DialogFrg.DialogButton?) {
        // Passes null as the left button, so only one button is shown.
        showDialog(hint, btnText, null, btn, null)
    }

    fun startLoginActivity() {
        startActivity(LoginActivity.makeIntent(this))
        // The current screen is closed once login starts, so back does not return to it.
        finish()
    }

    fun showDialog(hint: String?, view: View?, btn: DialogFrg.DialogButton?) {
        showDialog(hint, view, null, btn, null)
    }

    fun showDialog(
        hint: String?,
        btnText: String?,
        btn: DialogFrg.DialogButton?,
        listener: DialogFrg.DialogButtonListener?
    ) {
        showDialog(hint, btnText, null, btn, listener)
    }

    fun showDialog(
        hint: String?,
        btnText: String?,
        btn: DialogFrg.DialogButton?,
        dialogButtonListener: DialogFrg.DialogButtonListener?,
        onCancelListener: DialogInterface.OnCancelListener?
    ) {
        // Adds null as the left button and forwards the cancel listener.
        showDialog(hint, btnText, null, btn, dialogButtonListener, onCancelListener)
    }

    fun showDialog(
        hint: String?,
        view: View?,
        btn: DialogFrg.DialogButton?,
        listener: DialogFrg.DialogButtonListener?
    ) {
        showDialog(hint, view, null, btn, listener)
    }

    fun showDialog(
        hint: String?,
        btnText: String?,
        leftBtn: DialogFrg.DialogButton?,
        btn: DialogFrg.DialogButton?,
        listener: DialogFrg.DialogButtonListener?
    ) {
        // Each call creates a new fragment, so calling it twice shows two dialogs.
        val df = DialogFrg()
        df.showDialog(supportFragmentManager, hint, btnText, leftBtn, btn, listener)
    }

    fun showDialog(
        hint: String?,
        btnText: String?,
        leftBtn: DialogFrg.DialogButton?,
        btn: DialogFrg.DialogButton?,
        onButtonListener: DialogFrg.DialogButtonListener?,
        onCancelListener: DialogInterface.OnCancelListener?
    ) {
        val df = DialogFrg()
        df.showDialog(
            supportFragmentManager,
            hint,
            btnText,
            leftBtn,
            btn,
            onButtonListener,
            onCancelListener
        )
    }

    fun showDialog(
        hint: String?,
        view: View?,
        leftBtn: DialogFrg.DialogButton?,
        btn: DialogFrg.DialogButton?,
        listener: DialogFrg.DialogButtonListener?
    ) {
        val df = DialogFrg()
        // Shows the given view instead of button text.
        df.showCustomView(supportFragmentManager, hint, view, leftBtn, btn, listener)
    }

    /**
     * Holds the activity and its simple name, used to recover the trip and to label the logs.
     */
    private class TripPermissionCallback(
        private val simpleName: String,
        private val activity: BaseActivity
    ) :
        TripPermissionHelper.ResultCallback {
        override fun onResult(allow: Boolean) {
            Logs.d(
                "TripFlow",
                "==================== $simpleName checkTripPermission begin ===================="
            )
            Logs.d("TripFlow", "checkTripPermission allow = $allow")
            if (allow) {
                // Recovery runs only when the location permission result is allowed; on refusal it
                // only logs.
                UbmTripController.instance.recover(activity)
            }
            Logs.d(
                "TripFlow",
                "==================== $simpleName checkTripPermission end ===================="
            )
        }

    }
}
