/*
 * Phone-number login screen. A click proxy bound into the layout validates input and asks the view
 * model to send a verification code or to log in, while observers react to the results. Sending a
 * code locks the send button and starts a 60-second countdown; its ticks and its end update the
 * button through the view model. When a non-null user arrives, the countdown stops and the user is
 * passed to account tracking, the shared view model, the trip controller and the logger. The host
 * activity then finishes and the database is cleared on an IO thread. The timer and the click
 * proxy reach the fragment only through weak references.
 */
package com.brimezo.channel.ui.page.mine

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.brimezo.channel.ui.base.DataBindingConfig
import app.trip.UbmTripController
import app.util.AnalyticsHelper
import app.util.AccountTracker
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.BR
import com.aichejia.channel.R
import com.brimezo.channel.database.UbmDataBase
import com.brimezo.channel.ui.page.main.MainActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.LoginFragmentViewModel
import com.brimezo.common.utils.log.Logf
import java.lang.ref.WeakReference

class LoginFragment : BaseFragment() {
    /**
     * Assigned in initData. Every other member reads it, so it must be set before getBindingConfig
     * and onCreateView run.
     */
    private lateinit var viewModel: LoginFragmentViewModel
    /**
     * One timer per fragment, shared by the send-code click and the login observer, which cancels
     * it.
     */
    private val countDownTimer = VcodeCountDownTimer(this)

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_login,
            viewModel
        ).addBindingParam(
            BR.click,
            LoginClickProxy(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemBarViewModel.setStatusBarLight(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both observers use viewLifecycleOwner, so they stop when this view is destroyed and are
        // registered again on the next onCreateView.
        observeLoginResult()
        observeVcodeSent()
        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    private fun observeVcodeSent() {
        viewModel.success.observe(viewLifecycleOwner, Observer {
            // Comparing with true means both null and false show nothing.
            if (it == true) {
                ToastUtils.showShort(getString(R.string.login_send_code_success))
            }
        })
    }

    private fun observeLoginResult() {
        viewModel.user.observe(viewLifecycleOwner, Observer { user ->
            user ?: return@Observer
            countDownTimer.cancel()
            AccountTracker.login(user.uid)
            sharedViewModel.updateUser(user)
            UbmTripController.instance.login()
            Logf.changeUid(user.uid)
            // finish does not end this callback, so the analytics call and the table clearing
            // below still run afterwards.
            finishWithResult()
            AnalyticsHelper.signIn()
            // The table clearing is submitted to the IO pool so it stays off the main thread. The
            // same singleton runnable is submitted each time.
            ThreadUtils.getIoPool().submit(ClearTablesTask)
        })
    }

    object ClearTablesTask : Runnable {
        override fun run() {
            UbmDataBase.getInstance().clearAllTables()
        }
    }

    /**
     * With no calling activity to receive a result, it starts MainActivity. When started for a
     * result, it returns resultCode instead. In both cases the host activity then finishes.
     */
    private fun finishWithResult(resultCode: Int = Activity.RESULT_OK) {
        activity?.let {
            if (it.callingActivity == null) {
                it.startActivity(MainActivity.makeIntent(it))
            } else {
                it.setResult(resultCode)
            }
            it.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Page end and page start are paired by the class's canonical name in onPause and
        // onResume.
        AnalyticsHelper.onPageEnd(LoginFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.onPageStart(LoginFragment::class.java.canonicalName)
    }

    override fun initData() {
        viewModel = getFragmentViewModel(LoginFragmentViewModel::class.java)
    }

    /**
     * Counts 60000 ms in 1000 ms steps. onTick shows whole seconds remaining, so 59500 ms left
     * displays 59.
     */
    class VcodeCountDownTimer(fragment: LoginFragment) : CountDownTimer(60000L, 1000L) {
        private val ref = WeakReference<LoginFragment?>(fragment)
        override fun onTick(millisUntilFinished: Long) {
            ref.get()?.let {
                it.viewModel.setSendCodeText(
                    it.getString(
                        R.string.login_vcode_down,
                        millisUntilFinished / 1000
                    )
                )
            }
        }

        override fun onFinish() {
            ref.get()?.let {
                // When the countdown ends, the send state returns to true with the default send
                // label.
                it.viewModel.updateSendState(true, it.getString(R.string.login_send_vcode))
            }
        }
    }

    /**
     * Click target for the layout binding. Once the fragment has been collected, the weak
     * reference makes clicks do nothing.
     */
    class LoginClickProxy(fragment: LoginFragment) {
        private val ref = WeakReference<LoginFragment?>(fragment)
        fun onLoginClick() {
            ref.get()?.let {
                // Login checks only that the phone and the code are non-empty. The phone format
                // check exists only on the send-code path.
                if (it.viewModel.isPhoneEmpty()) {
                    ToastUtils.showShort(it.getString(R.string.login_plz_input_phone))
                    return
                }
                if (it.viewModel.isCodeEmpty()) {
                    ToastUtils.showShort(it.getString(R.string.login_plz_input_vcode))
                    return
                }
                it.viewModel.login()
            }
        }

        fun onSendVcodeClick() {
            ref.get()?.let {
                if (it.viewModel.isPhoneEmpty()) {
                    ToastUtils.showShort(it.getString(R.string.login_plz_input_phone))
                    return
                }
                if (!it.viewModel.isPhoneValid()) {
                    ToastUtils.showShort(it.getString(R.string.login_plz_input_right_phone))
                    return
                }
                // The button is locked and the countdown starts before sendCode is called. It
                // stays locked for the full 60 seconds unless a login succeeds or the fragment is
                // destroyed.
                it.viewModel.updateSendState(false)
                it.countDownTimer.start()
                it.viewModel.sendCode()
            }
        }
    }
}
