/*
 * Hosts a two-step red-packet reward pop-up started through createIntent with a jump type and a
 * reward text. Only the POP_HOME_GET_REWARD jump type shows anything; any other value finishes the
 * activity at once. Tapping the first dialog's background replaces it with a second dialog showing
 * the reward, where a background tap dispatches the jump type through GuideNavigator and the close
 * button or back key just finish.
 */
package com.brimezo.channel.ui.page.main.popup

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
import com.brimezo.channel.ui.page.guide.GuideNavigator
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ActivityPopUpSingleLayoutBinding
import com.brimezo.channel.ui.base.BaseActivity

class PopUpDoubleActivity : BaseActivity(), DialogInterface.OnKeyListener {
    lateinit var popSingleVm: PopSingleVm
    lateinit var binding: ActivityPopUpSingleLayoutBinding

    /**
     * Set when a dialog is shown and cleared only by the first dialog's tap, so a dialog is never
     * opened on top of another.
     */
    private var redPackShown = false
    private val firstDialogLayouts = arrayOf(R.layout.dialog_ubm_pop_redpack_layout)
    private val secondDialogLayouts = arrayOf(R.layout.dialog_ubm_pop_redpack_second_layout)

    private var redPackReward = ""

    /**
     * Reads popSingleVm, so initViewModel must have run before this is called.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_pop_up_single_layout, popSingleVm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopUpSingleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        val jumpType = intent.getIntExtra("JUMP_TYPE", -1)
        // Throws if RED_PACK_REWARD is absent; createIntent always supplies it.
        redPackReward = intent.getStringExtra("RED_PACK_REWARD")!!

        handleJumpType(jumpType)
    }

    override fun initViewModel() {
        popSingleVm = getActivityViewModel(PopSingleVm::class.java)
    }

    /**
     * Both dialogs are non-cancelable, so the back key is handled here: it closes the dialog and
     * the whole activity.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog?.dismiss()
            finish()
            return true
        }
        return false
    }

    private fun handleJumpType(jumpType: Int) {
        if (jumpType == GuideNavigator.GuideAction.POP_HOME_GET_REWARD.value) {
            showRedPackDialog(jumpType)
        } else {
            finish()
        }
    }

    private fun showRedPackDialog(jumpType: Int) {
        if (redPackShown) return

        val layout = firstDialogLayouts[0]
        val bgView = LayoutInflater.from(this).inflate(layout, null)
        val dialog = AlertDialog.Builder(this, R.style.dialog_pop_bg).setView(bgView).setCancelable(false).create()
        dialog.setOnKeyListener(this)
        dialog.show()
        redPackShown = true

        bgView.findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            // Clearing the flag before opening the second dialog lets its guard pass.
            redPackShown = false
            dialog.dismiss()

            showRedValueDialog(jumpType)
        }
    }

    private fun showRedValueDialog(jumpType: Int) {
        if (redPackShown) return

        val layout = secondDialogLayouts[0]
        val bgView = LayoutInflater.from(this).inflate(layout, null)
        val dialog = AlertDialog.Builder(this, R.style.dialog_pop_bg).setView(bgView).setCancelable(false).create()
        dialog.setOnKeyListener(this)
        dialog.show()
        redPackShown = true

        bgView.findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            dialog.dismiss()
            // The empty string is passed as the third argument to dispatchAction, and the activity
            // finishes right after.
            GuideNavigator.dispatchAction(this, jumpType, "")
            finish()
        }

        // Closing skips the dispatch and only finishes the activity.
        bgView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
            finish()
        }


        val tvRedValue = bgView.findViewById<TextView>(R.id.tv_red_value)
        // The reward text is shown exactly as received in the intent.
        tvRedValue.text = redPackReward
    }


    companion object {
        /**
         * Builds the only intent shape init accepts, carrying both the jump type and the reward
         * text that init reads.
         */
        fun createIntent(context: Context, jumpType: Int, rewardVal: String): Intent {
            val intent = Intent(context, PopUpDoubleActivity::class.java)
            intent.putExtra("JUMP_TYPE", jumpType)
            intent.putExtra("RED_PACK_REWARD", rewardVal)
            return intent
        }
    }
}
