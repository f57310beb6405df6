/*
 * Shows a two-step red-pack popup over an otherwise plain activity. onCreate reads the jump type
 * and reward from the intent, and the first dialog opens the second when tapped. The second dialog
 * either dispatches the guide action or just closes. Both dialogs share the dialogShowing flag and
 * use this activity as key listener, and every exit path finishes the activity.
 */
package com.brimezo.channel.ui.page.home_page.popup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ActivityPopUpSingleLayoutBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.guide.GuideNavigator
import com.brimezo.channel.ui.page.guide.GuideNavigator.GuideAction.POP_HOME_GET_REWARD
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PopUpDoubleActivity : BaseActivity(), DialogInterface.OnKeyListener {

    companion object {
        /**
         * Pairs with init: the extra keys written here must match the ones read there.
         */
        fun createIntent(context: Context, jumpStatus: Int, reward: String): Intent {
            val intent = Intent(context, PopUpDoubleActivity::class.java)
            intent.putExtra("JUMP_TYPE", jumpStatus)
            intent.putExtra("RED_PACK_REWARD", reward)
            return intent
        }
    }

    private lateinit var popSingleVm: PopSingleVm

    private lateinit var binding: ActivityPopUpSingleLayoutBinding

    /**
     * Guards against stacking dialogs; the first dialog's click clears it before opening the
     * second, otherwise showSecondRedPackDialog would return without showing anything.
     */
    private var dialogShowing = false

    private val popRedPackLayouts = arrayOf(
        R.layout.dialog_ubm_pop_redpack_layout
    )

    private val popRedPackSecondLayouts = arrayOf(
        R.layout.dialog_ubm_pop_redpack_second_layout
    )

    private var rewardValue: String = ""


    /**
     * Reads popSingleVm, so initViewModel must already have run or the lateinit access throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_pop_up_single_layout, popSingleVm)
    }

    private fun init() {
        val jumpStatus = intent.getIntExtra("JUMP_TYPE", -1)
        // A missing reward extra becomes an empty string, which the second dialog shows as blank
        // text.
        rewardValue = intent.getStringExtra("RED_PACK_REWARD").orEmpty()
        handleJumpType(jumpStatus)
    }

    override fun initViewModel() {
        popSingleVm = getActivityViewModel(PopSingleVm::class.java)
    }


    /**
     * Any jump type other than POP_HOME_GET_REWARD's value closes the activity at once without
     * showing a dialog.
     */
    private fun handleJumpType(jumpStatus: Int) {
        if (jumpStatus == POP_HOME_GET_REWARD.value) {
            showRedPackDialog(jumpStatus)
        } else {
            finish()
        }
    }

    private fun showRedPackDialog(jumpType: Int) {
        if (dialogShowing) return
        val view = LayoutInflater.from(this)
            .inflate(popRedPackLayouts[0], null)
        var builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        // Non-cancelable, so back and outside taps don't silently dismiss; back goes to onKey
        // instead, which also finishes the activity.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setOnKeyListener(this)
        dialog.show()
        dialogShowing = true
        val iv = view.findViewById<ImageView>(R.id.iv_bg)
        iv.setOnClickListener {
            dialogShowing = false
            dialog.dismiss()
            showSecondRedPackDialog(jumpType)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showSecondRedPackDialog(jumpType: Int) {
        if (dialogShowing) return
        val view = LayoutInflater.from(this)
            .inflate(popRedPackSecondLayouts[0], null)
        var builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setOnKeyListener(this)
        dialog.show()
        dialogShowing = true
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        ivBg.setOnClickListener {
            dialog.dismiss()
            // Unlike the close icon, this path dispatches the guide action, with an empty URL,
            // before finishing.
            GuideNavigator.dispatchAction(this, jumpType, "")
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dialog.dismiss()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<TextView>(R.id.tv_red_value).text = rewardValue
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopUpSingleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Consumes the back key for whichever dialog is showing, dismissing it and closing the
     * activity; other keys return false so the dialog handles them normally.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog?.dismiss()
            finish()
            true
        } else {
            false
        }
    }

}
