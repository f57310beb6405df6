/*
 * Hosts the login navigation graph and turns LoginViewModel results into toasts, a loading dialog
 * and navigation. While the activity is started, WeChat authorization results arrive over
 * EventBus: state aichejia_wechat starts a WeChat login, and states starting with aichejia_phone
 * start a binding. A successful login is routed by bindState to fetching user info, binding a
 * phone or binding WeChat. Loaded user info registers the user with tracking, the shared view
 * model and support chat, then finishes the activity and clears the trip database on an IO thread.
 * One loading dialog is shared by all three observers.
 */
package com.brimezo.channel.ui.page.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.trip.UbmTripController
import app.util.AccountTracker
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brimezo.channel.R
import com.brimezo.channel.UdeskController
import com.brimezo.channel.data.model.login.LoginError
import com.brimezo.channel.data.model.login.LoginResult
import com.brimezo.channel.data.model.login.LoginType
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.main.MainActivity
import com.brimezo.channel.vm.callback.LoginViewModel
import com.brimezo.channel.vm.callback.LoginViewModelFactory
import com.brimezo.common.utils.log.Logf
import com.brimezo.common.utils.logsls.Logs
import event.WeChatAuthEvent
import com.brimezo.channel.ui.page.login.OneKeyLoginDirections
import com.brimezo.channel.ui.page.login.PhoneOperateDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.brimezo.channel.vm.state.UiState
import session.FetchUserInfoUseCase as UserInfoUseCase
import locator.ServiceLocator
import ui.LoadingDialog

class LoginActivity : BaseActivity() {

    /**
     * Created in onCreate and shared by every observer; calls made before then are skipped by the
     * ?. operator.
     */
    var loadingDialog: LoadingDialog? = null

    private lateinit var viewModel: LoginViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads viewModel, which initViewModel assigns; reaching this earlier throws
        // UninitializedPropertyAccessException.
        return DataBindingConfig(R.layout.activity_login, viewModel)
    }

    override fun initViewModel() {
        // BindWeChatFragment asks the same activity-scoped provider for LoginViewModel, so both
        // get this instance; the factory of whichever call comes first builds it.
        viewModel = ViewModelProvider(
            this, LoginViewModelFactory(UserInfoUseCase(ServiceLocator.instance.athenaRepository))
        )[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the observers are registered, because their Loading and Error branches show
        // and dismiss it.
        loadingDialog = LoadingDialog(this)
        // 初始化 监听数据变化
        observeLoginResult()
        observeBindCheck()
        observeUserInfo()
    }

    // 监听微信登录返回
    override fun onStart() {
        super.onStart()
        // Paired with onStop so that each start registers once; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler call the view model and navigation directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatAuthEvent(event: WeChatAuthEvent) {
        // Failure is checked first, so a failed event is ignored whatever its state; states
        // matching neither prefix are ignored too.
        when {
            // 微信授权失败的情况
            !event.isSuccessful -> {

            }
            // 检查手机账号是否绑定微信
            "aichejia_wechat" == event.state -> {
                Logs.i(TAG, "CheckPhoneBindState")

                viewModel.updateCertificate(event.code)
                viewModel.weChatLogin(event.code)
            }
            // 绑定手机微信账号
            event.state.startsWith("aichejia_phone") -> {
                // For "aichejia_phone_13800000000" this yields "13800000000", the text after the
                // last underscore.
                val phone = extractPhone(event.state)
                Logs.i(TAG, "Bind WeChat phone is = $phone")
                val code = event.code
                // Becomes an empty string when the shared shortCommand or its ati parameter is
                // missing.
                val ati = getSharedViewModel().shortCommand.value?.getParameter("ati").orEmpty()
                viewModel.bindWeChat(phone, code, ati)
            }
        }
    }

    private fun extractPhone(state: String): String {
        // With the aichejia_phone_ prefix the last underscore is at index 14, so the result starts
        // at index 15; a bare aichejia_phone returns phone, and a state with no underscore is
        // returned whole.
        return if (!state.contains("_")) state else {
            state.substring(state.lastIndexOf("_") + 1, state.length)
        }
    }

    private fun observeBindCheck() {
        viewModel.bindResult.observe(this) {
            // Null values are dropped before they reach the handler.
            onBindStateChanged(it ?: return@observe)
        }
    }

    private fun observeLoginResult() {
        viewModel.loginResult.observe(this) {
            onLoginStateChanged(it)
        }
    }

    private fun observeUserInfo() {
        viewModel.userInfo.observe(this) {
            onUserStateChanged(it)
        }
    }

    /**
     * Error shows a toast and hides the dialog, and Loading shows it. Success acts only on a
     * LoginResult and leaves the dialog to handleBindState.
     */
    private fun onLoginStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {
                Logs.e(TAG, "LoginViewState - Error")
                showError(state.value)
                loadingDialog?.dismiss()
            }
            is UiState.LoadingState -> {
                Logs.i(TAG, "LoginViewState - Loading")
                loadingDialog?.showWithTitle(getString(R.string.loading_login))
            }
            is UiState.SuccessState -> {
                Logs.i(TAG, "LoginViewState - Loaded")
                when (val value = state.value) {
                    is LoginResult -> handleBindState(value)
                    // 这里暂时只处理了绑定的情况
                }
            }
        }
    }

    private fun onBindStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {
                Logs.e(TAG, "BindViewState - Error")
                showError(state.value)
                loadingDialog?.dismiss()
            }
            is UiState.LoadingState -> {
                Logs.i(TAG, "BindViewState - Loading")
                loadingDialog?.showWithTitle(getString(R.string.loading_login))
            }
            is UiState.SuccessState -> {
                // Bind success only logs; the dialog is not dismissed here.
                Logs.i(TAG, "BindViewState - Loaded")
            }
        }
    }

    private fun handleBindState(result: LoginResult) {
        // Values other than 0, 1 and 2 do nothing and leave the dialog showing.
        when (result.bindState) {
            0 -> {
                Logs.i(TAG, "HandleBindState - Has bind")
                // The dialog stays up; onUserStateChanged dismisses it once user info loads or
                // fails.
                viewModel.fetchUserInfo()
            }
            1 -> {
                Logs.i(TAG, "HandleBindState - Need bind phone")
                loadingDialog?.dismiss()
                val direction = OneKeyLoginDirections.toBindPhone(
                    title = "bind_phone", showBackBtn = true
                )
                val controller = findNavController(R.id.login_graph)
                // Pops everything above oneKeyLogin but keeps it, so the bind-phone screen sits
                // directly on it and back returns there.
                controller.popBackStack(R.id.oneKeyLogin, false)
                controller.navigate(direction)
            }
            2 -> {
                Logs.i(TAG, "HandleBindState - Need bind weChat")
                loadingDialog?.dismiss()
                // Only Phone and OneKey logins have a bind-WeChat route; any other type leaves the
                // user on the current screen with the dialog closed.
                val direction = when (result.loginType) {
                    LoginType.Phone -> PhoneOperateDirections.toBindWeChat(result.phone)
                    LoginType.OneKey -> OneKeyLoginDirections.toBindWeChat(result.phone)
                    else -> null
                }
                direction?.let {
                    findNavController(R.id.login_graph).navigate(it)
                }
            }
        }
    }

    private fun onUserStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {
                Logs.e(TAG, "UserViewState - Error")
                showError(state.value)
                loadingDialog?.dismiss()
            }
            is UiState.LoadingState -> {
                Logs.i(TAG, "UserViewState - Loading")
                loadingDialog?.showWithTitle(getString(R.string.loading_login))
            }
            is UiState.SuccessState -> {
                Logs.i(TAG, "UserViewState - Loaded")
                loadingDialog?.dismiss()
                when (val user = state.value) {
                    is User -> {
                        // The user is registered with tracking, the shared view model, trip
                        // control and the log uid before the activity finishes.
                        AccountTracker.login(user.uid)
                        getSharedViewModel().updateUser(user)
                        UbmTripController.instance.login()
                        Logf.changeUid(user.uid)
                        // finish only schedules destruction, so the analytics, Udesk and database
                        // steps below still run.
                        finishWithResult()
                        AnalyticsHelper.signIn()
                        UdeskController.getInstance().onUserLogin(this)
                        // 异步尝试清理数据库
                        ThreadUtils.getIoPool().submit(Runnable { clearDatabase() })
                    }
                }
            }
        }
    }

    private fun clearDatabase() {
        TripDatabase.getDatabase(this).clearAllTables()
    }

    private fun showError(value: Any?) {
        if (value == null) {
            return
        }

        // An Int is a string resource id and a String is shown as is. A LoginError uses msg, or
        // msgResId when msg is empty. Any other type maps to an empty string, so no toast appears.
        val error = when (value) {
            is Int -> resources.getString(value)
            is String -> value
            is LoginError -> if (value.msg.isEmpty()) {
                resources.getString(value.msgResId)
            } else {
                value.msg
            }
            else -> ""
        }

        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error)
        }

        // A failed WeChat login restarts the one-key auth flow after the toast.
        if (value is LoginError && value.loginType == LoginType.WeChat) {
            refreshOneKeyLogin()
        }
    }

    /**
     * 微信登录失败重试
     */
    private fun refreshOneKeyLogin() {
        // 获取 OneKeyLoginFragment 的实例, 并重试
        val fragments = supportFragmentManager.fragments
        (fragments.firstOrNull() as? NavHostFragment)?.let {
            // Retries only when the first fragment is a NavHostFragment whose first child is
            // OneKeyLoginFragment; otherwise nothing happens.
            val fragment = it.childFragmentManager.fragments[0]
            if (fragment is OneKeyLoginFragment) fragment.startAuthFlow()
        }
    }

    override fun onBackPressed() {
        when {
            // 1 拦截返回事件
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                onBackPressedDispatcher.onBackPressed()
            }
            // 2 路由跳转返回或默认
            else -> {
                val controller = findNavController(R.id.login_graph)
                val destination = controller.currentDestination

                // On oneKeyLogin back is consumed and the activity stays. Elsewhere navigateUp
                // pops one screen, and the default finish runs only when there is nothing to go up
                // to.
                if (destination?.id == R.id.oneKeyLogin || controller.navigateUp()) {
                    return
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    private fun finishWithResult(resultCode: Int = Activity.RESULT_OK) {
        // callingActivity is null when the activity was started without a result request; then
        // MainActivity opens, otherwise the caller gets resultCode, and both paths finish.
        if (callingActivity == null) {
            startActivity(MainActivity.makeIntent(this))
        } else {
            setResult(resultCode)
        }
        finish()
    }

    companion object {
        /**
         * Tag shared by every Logs call in this activity.
         */
        private const val TAG = "AccountFlow"

        @JvmStatic
        fun makeIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
