package login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.api.UcApi
import app.repository.UcRepository
import app.trip.UbmTripController
import app.util.AnalyticsHelper
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.App
import com.brimezo.channel.AppSettings
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.login.LoginActivity
import com.brimezo.channel.ui.view.DialogFrg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks before logging out. While a trip is being recorded there is no logout, only a toast.
 */
fun showLogoutDialog(fragment: BaseFragment, scope: CoroutineScope) {
    if (UbmTripController.instance.isRecording(fragment.requireContext())) {
        ToastUtils.showShort(fragment.getString(R.string.toast_logout_exist_trip))
        return
    }
    fragment.showDialog(
        "",
        "退出后不会删除任何历史数据，下次登录依然可以使用本账号",
        DialogFrg.DialogButton(fragment.getString(R.string.cancel)),
        DialogFrg.DialogButton(fragment.getString(R.string.confirm)),
        object : DialogFrg.DialogButtonListener {
            override fun onLeftClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                logoutDirectly(fragment, scope)
            }
        })
}

/**
 * Logs out without asking: the server session, analytics, the trip SDK and the local login (cookies
 * and stored user) end, then the login page opens in a new task, so no page of the old session
 * stays open.
 */
fun logoutDirectly(scope: CoroutineScope) {
    logout(App.instance, scope)
}

fun logoutDirectly(fragment: Fragment, scope: CoroutineScope) {
    logout(fragment.requireContext().applicationContext, scope)
}

private fun logout(context: Context, scope: CoroutineScope) {
    scope.launch {
        // The local logout goes on whatever the server answers.
        withContext(Dispatchers.IO) { UcRepository(UcApi.create()).fetchUcResult() }
        AnalyticsHelper.logout()
        UbmTripController.instance.logout()
        AppSettings.clearLogin(context) {
            context.startActivity(
                LoginActivity.makeIntent(context)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
