/*
 * Wraps a centered PopupDialog that offers a reward amount for withdrawal. The constructor
 * inflates the binding, wires the close and withdraw clicks, and builds the popup; show picks the
 * title from the task type and displays the popup. However the popup closes, the dismiss listener
 * clears the showing flag and passes the withdrawn flag to the caller's callback.
 */
package ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.brimezo.channel.R
import com.brimezo.channel.databinding.DialogCashTaskWithdrawBinding
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity
import com.brimezo.channel.ui.page.ubm.statistic.TripStatisticHelper

/**
 * 行程任务挂件点击后可提现红包弹框
 */
class CashWithdrawPopup(
    context: Context,
    amount: String,
    dismissCallback: (Boolean) -> Unit = {}
) {

    private val context: Context

    private val popupWindow: PopupDialog

    private val binding: DialogCashTaskWithdrawBinding

    private var showing = false

    // Set before dismissing on withdraw, so the dismiss callback receives true; it is never reset,
    // so later dismissals of this instance also report true.
    private var withdrawn = false

    private var taskType : String? = null

    init {
        this.context = context
        binding = DialogCashTaskWithdrawBinding.inflate(LayoutInflater.from(context), null, false)
        binding.setText(amount)
        binding.setOnCloseClickListener(::onCloseClick)
        binding.setOnClickListener (::onWithdrawClick)
        binding.executePendingBindings()
        popupWindow = PopupDialog.Builder(context)
            .setView(binding.root)
            .size(WRAP_CONTENT, WRAP_CONTENT)
            .setFocusable(true)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.DialogCenter)
            .setOnDismissListener { onDismiss(dismissCallback) }
            .create()
    }

    fun isShowing(): Boolean {
        return showing
    }

    fun show(parent: View, taskType: String?) {
        this.taskType = taskType
        showing = true
        // Comparing the templated string means a null task type becomes "null" and gets the cash
        // title; only "8" gets the auto title.
        binding.titleView.setText(if("8" =="${taskType}"){
            context.getString(R.string.trip_home_auto_task_withdraw_title)
        } else {
            context.getString(R.string.trip_home_cash_task_withdraw_title)
        })
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

    fun dismissPopup() {
        popupWindow.dismiss()
    }

    private fun onDismiss(dismissCallback: (Boolean) -> Unit) {
        showing = false
        dismissCallback.invoke(withdrawn)
    }

    private fun onCloseClick(view: View) {
        dismissPopup()
    }

    // Opens the prize activity and reports the click with the saved task type before closing the
    // popup.
    private fun onWithdrawClick(view: View) {
        val data = Bundle()
        data.putInt("PRIZE_POSITION", 0)
        context.startActivity(PrizeRewardActivity.makeIntent(context))
        TripStatisticHelper.reportWithdrawPackClick(context,taskType)
        withdrawn = true
        dismissPopup()
    }
}
