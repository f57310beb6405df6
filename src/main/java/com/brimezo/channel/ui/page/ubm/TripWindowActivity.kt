/*
 * Shows one reward or withdrawal popup, chosen by the WindowInfo in the launching intent, then
 * finishes itself when that popup closes. The LaunchIntents builders store a WindowInfo subclass
 * under "windowInfo". onCreate reads it, ViewFactory maps its type to a WindowView, and that
 * view's root is shown in a centered PopupDialog. Every way the popup closes goes through
 * DismissListener, which returns the rewardClaimed flag as the result and then finishes the
 * activity.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModel
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.DialogCashRewardsBinding
import com.brimezo.channel.databinding.DialogRewardPointsBinding
import com.brimezo.channel.databinding.DialogWithdrawSuccessBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.TripStatisticHelper
import app.util.AppUserUtils
import event.CashRewardsEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.lang.ref.WeakReference
import ui.PopupDialog

/**
 * 三个弹窗activity
 */
class TripWindowActivity : BaseActivity() {
    // 默认点击关闭按钮不领取奖励
    var rewardClaimed = false

    /**
     * getDataBindingConfig passes this into the binding config, so initViewModel must assign it
     * before that call.
     */
    lateinit var viewModel: TripWindowViewModel
    /**
     * Assigned in onCreate after the content view is built; the views' click listeners and
     * onDestroy read it later, when it is already set.
     */
    private lateinit var window: PopupDialog

    /**
     * Must be assigned before ViewFactory.create runs, because each view's init block casts this
     * to its own WindowInfo subclass.
     */
    private lateinit var windowInfo: WindowInfo;

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_trip_window, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(TripWindowViewModel::class.java)
    }

    /**
     * Holds only a weak reference, so the popup's listener does not keep the activity alive.
     */
    private val dismissListener = DismissListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the extra written by newIntent; the type field inside it decides which
        // view is built.
        intent?.let {
            windowInfo = it.getSerializableExtra("windowInfo") as WindowInfo
        }
        val view = ViewFactory.create(this, windowInfo.type)
        window = PopupDialog.PopupWindowBuilder(this)
                .setContentView(view.view)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogCenter)
                .setOnDismissListener(dismissListener)
                .create()

        // 等待decorView布局完成后再居中显示弹窗
        getWindow()?.decorView?.apply {
            // Without posting, showAtLocation could run before the decor view is attached to a
            // window.
            post {
                window.showAtLocation(this, Gravity.CENTER, 0, 0)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The isShowing check skips dismissal when the popup has already closed, for example
        // through a button, since that path already finished the activity.
        if (window.popupWindow?.isShowing == true)
            window.dismiss()
    }

    /**
     * Shows the point reward as score. Both buttons close the popup, and the operation button
     * first opens PrizeRewardActivity.
     */
    private class RewardPointsView(activity: TripWindowActivity) : WindowView {

        /**
         * Click listeners reach the activity only through this reference, so a click after the
         * activity is gone does nothing.
         */
        private val activityRef = WeakReference(activity)
        private val binding: DialogRewardPointsBinding

        init {
            val binding: DialogRewardPointsBinding = DialogRewardPointsBinding.inflate(LayoutInflater.from(activity))
            // Throws ClassCastException if the info type and subclass disagree; the LaunchIntents
            // builders always pair REWARD_POINTS with RewardPointsInfo.
            val info = activity.windowInfo as RewardPointsInfo
            binding.score = info.reward
            binding.onCloseClickListener = View.OnClickListener {
                activityRef.get()?.window?.dismiss()
            }
            binding.onOperationClickListener = View.OnClickListener {
                activityRef.get()?.let {
                    it.startActivity(PrizeRewardActivity.makeIntent(it))
                    it.window.dismiss()
                }
            }
            this.binding = binding
        }

        override val view: View
            get() = binding.root
    }

    /**
     * Serves both FLOAT_CARD and DRIVE_DATE. The type only changes the title string, while the
     * amount and activeType come from WithdrawSuccessInfo.
     */
    private class WithdrawSuccessView(activity: TripWindowActivity, private val type: WithdrawType) : WindowView {

        enum class WithdrawType {
            FLOAT_CARD,
            DRIVE_DATE
        }

        /**
         * Declared before the init block on purpose, because getTitle reads it during
         * construction.
         */
        private val activityRef = WeakReference(activity)
        private val binding: DialogWithdrawSuccessBinding

        init {
            val binding: DialogWithdrawSuccessBinding = DialogWithdrawSuccessBinding.inflate(LayoutInflater.from(activity))
            binding.account = getTitle()
            val info = activity.windowInfo as WithdrawSuccessInfo
            binding.amount = info.reward

            binding.onCloseClickListener = View.OnClickListener {
                activityRef.get()?.window?.dismiss()
            }
            binding.onOperationClickListener = View.OnClickListener {
                activityRef.get()?.let {
                    it.startActivity(PrizeRewardActivity.makeIntent(it))
                    // Reports the click with the activeType that the caller passed to
                    // floatCardIntent or driveDateIntent.
                    TripStatisticHelper.reportWithdrawPackClick(it, (it.windowInfo as WithdrawSuccessInfo).activeType)
                    it.window.dismiss()
                }
            }
            this.binding = binding
        }

        private fun getTitle(): String {
            // Falls back to an empty title only if the activity has been collected.
            return activityRef.get()?.run {
                when (type) {
                    WithdrawType.FLOAT_CARD -> this.getString(R.string.trip_home_auto_task_withdraw_title)
                    WithdrawType.DRIVE_DATE -> this.getString(R.string.dialog_drive_date_title)
                }
            } ?: ""
        }

        override val view: View
            get() = binding.root
    }

    /**
     * Logs an exposure event as soon as the view is built, so one exposure is counted each time
     * the popup is created. The operation button marks the reward as claimed and posts it on the
     * EventBus.
     */
    private class CashRewardsView(activity: TripWindowActivity) : WindowView {
        private val activityRef = WeakReference(activity)
        private val binding: DialogCashRewardsBinding

        init {
            // runBlocking holds the calling thread until the current user's uid is returned.
            TripStatisticHelper.reportRedEventClick(activity,
                    EventType.EXPOSURE.value, runBlocking { AppUserUtils.currentUser().uid })
            // The constructor argument still holds the activity here, so get() returns it.
            val binding: DialogCashRewardsBinding = DialogCashRewardsBinding.inflate(LayoutInflater.from(activityRef.get()))
            binding.onCloseClickListener = View.OnClickListener {
                activityRef.get()?.apply {
                    this.window.dismiss()
                }
            }
            binding.onOperationClickListener = View.OnClickListener {
                activityRef.get()?.apply {
                    TripStatisticHelper.reportRedEventClick(this, EventType.CLICK.value,
                            runBlocking { AppUserUtils.currentUser().uid })
                    // Sends the whole CashRewardsInfo, including eventSn, to EventBus subscribers.
                    EventBus.getDefault().post(CashRewardsEvent(this.windowInfo as CashRewardsInfo))
                    // Must be set before dismiss, because dismissal runs DismissListener, which
                    // reads this flag into the result.
                    rewardClaimed = true
                    this.window.dismiss()
                }
            }
            this.binding = binding
        }

        override val view: View
            get() = binding.root
    }

    /**
     * Implements Serializable so that any subclass can travel as an intent extra.
     */
    sealed class WindowInfo(open val type: WindowType) : Serializable;

    enum class WindowType {
        CASH_REWARDS, FLOAT_CARD, DRIVE_DATE, REWARD_POINTS
    }

    data class CashRewardsInfo(
            val reward: String,
            val eventSn: String,
            var success: Boolean = false) : WindowInfo(WindowType.CASH_REWARDS)

    /**
     * The type is overridden so one data class can carry either withdraw type.
     */
    data class WithdrawSuccessInfo(
            override val type: WindowType,
            val activeType: String,
            val reward: String) : WindowInfo(type)

    data class RewardPointsInfo(val reward: String) : WindowInfo(WindowType.REWARD_POINTS)

    /**
     * Reached by every dismissal: close, operation, or the one in onDestroy. For example, tapping
     * close on the cash popup returns "ignore" = false, while the operation button returns true.
     */
    private class DismissListener(activity: TripWindowActivity) : PopupWindow.OnDismissListener {

        private val activityRef = WeakReference(activity)

        override fun onDismiss() {
            // 弹窗关闭时回传是否已领取并关闭页面
            activityRef.get()?.apply {
                val data = Intent().apply { this.putExtra("ignore", rewardClaimed) }
                // The result code is always 100001, whichever view or button closed the popup.
                setResult(100001, data)
                finish()
            }
        }
    }

    private interface WindowView {
        val view: View
    }

    private class ViewFactory {
        companion object {
            /**
             * The exhaustive when means a new WindowType will not compile until a view is mapped
             * to it here.
             */
            fun create(activity: TripWindowActivity, type: WindowType): WindowView {
                return when (type) {
                    WindowType.CASH_REWARDS -> CashRewardsView(activity)
                    WindowType.FLOAT_CARD -> WithdrawSuccessView(activity, WithdrawSuccessView.WithdrawType.FLOAT_CARD)
                    WindowType.DRIVE_DATE -> WithdrawSuccessView(activity, WithdrawSuccessView.WithdrawType.DRIVE_DATE)
                    WindowType.REWARD_POINTS -> RewardPointsView(activity)
                }
            }
        }
    }

    /**
     * Has no state; it only satisfies initViewModel and DataBindingConfig.
     */
    class TripWindowViewModel : ViewModel()

    /**
     * Each builder pairs a WindowType with its matching WindowInfo subclass, which is what the
     * casts in the views rely on.
     */
    companion object LaunchIntents {
        fun cashRewardsIntent(context: Context, reward: String, eventSn: String): Intent {
            return newIntent(context, CashRewardsInfo(reward, eventSn))
        }

        fun rewardPointsIntent(context: Context, reward: String): Intent {
            return newIntent(context, RewardPointsInfo(reward))
        }

        fun floatCardIntent(context: Context, activeType: String, reward: String): Intent {
            return newIntent(context, WithdrawSuccessInfo(WindowType.FLOAT_CARD, activeType, reward))
        }

        fun driveDateIntent(context: Context, activeType: String, reward: String): Intent {
            return newIntent(context, WithdrawSuccessInfo(WindowType.DRIVE_DATE, activeType, reward))
        }

        /**
         * This key must match the one read in onCreate.
         */
        private fun newIntent(context: Context, windowInfo: WindowInfo): Intent {
            return Intent(context, TripWindowActivity::class.java).apply {
                this.putExtra("windowInfo", windowInfo)
            }
        }
    }
}
