/*
 * Shows one of three full-screen promotional dialogs, chosen by a status code in the launching
 * Intent, and ends the activity when that dialog is closed, tapped through or fails to load. The
 * companion builders write the status, the jump URL and either a background image URL or a reward
 * text as extras. onCreate sets the content view, then init reads those extras and showPopup
 * routes the status to the matching dialog builder. Each dialog is non-cancelable and uses the
 * activity as its key listener, so Back dismisses it and finishes. A tap on its main area hands
 * the same status and URL to PopJumpHelper.jump before finishing.
 */
package com.brimezo.channel.ui.page.main.popup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.aichejia.channel.R
import com.brimezo.channel.databinding.ActivityPopUpSingleLayoutBinding
import com.brimezo.channel.ui.base.BaseActivity

import com.bumptech.glide.request.RequestOptions
import com.brimezo.channel.ui.base.DataBindingConfig
import shared.core.app.ui.page.jump.PopJumpHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import shared.core.media.image.ImageLoader

class PopUpSingleActivity : BaseActivity(), DialogInterface.OnKeyListener {

    private lateinit var binding: ActivityPopUpSingleLayoutBinding
    private lateinit var popSingleVm: PopSingleVm

    /**
     * Set once a dialog has been shown. Each show method returns early while it is true, so a
     * repeated call cannot stack a second dialog on this activity instance.
     */
    private var dialogShown: Boolean = false
    /**
     * Indexed by position: 0 is the bank-account dialog, 1 the home-pit dialog and 2 the reward
     * dialog used by the withdraw path. The show methods depend on this order.
     */
    private val dialogLayouts = arrayOf(
        R.layout.dialog_bank_pop_layout,
        R.layout.dialog_home_pit_layout,
        R.layout.dialog_ubm_home_reward_layout
    )

    /**
     * These defaults are kept when the matching extra is absent or empty. rewardValue shows as "0"
     * in the withdraw dialog unless createRewardIntent supplied a value.
     */
    private var jumpUrl = ""
    private var bgUrl = ""
    private var rewardValue = "0"

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_pop_up_single_layout, popSingleVm)

    fun init() {
        // This is -1 when no status extra is present. showPopup finishes for any value it does not
        // handle.
        val statusCode = intent.getIntExtra(LAUNCH_STATUS, -1)
        // JUMP_URL must be present. Both builders put it, and the !! throws if the activity is
        // started without it.
        jumpUrl = intent.getStringExtra(JUMP_URL)!!
        // An absent or empty extra keeps the field's initial value. createRewardIntent never sets
        // BG_URL, and createIntent never sets REWARD_VALUE.
        if (!intent.getStringExtra(BG_URL).isNullOrEmpty()) {
            bgUrl = intent.getStringExtra(BG_URL)!!
        }

        if (!intent.getStringExtra(REWARD_VALUE).isNullOrEmpty()) {
            rewardValue = intent.getStringExtra(REWARD_VALUE)!!
        }

        showPopup(statusCode, jumpUrl, bgUrl)
    }

    override fun initViewModel() {
        popSingleVm = getActivityViewModel(PopSingleVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopUpSingleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs after setContentView, so the activity layout is in place before a dialog is
        // shown over it.
        init()
    }

    /**
     * Each show method installs this on its dialog. Because the dialogs are non-cancelable, this
     * handler is what lets Back close both the dialog and the activity. It returns true for every
     * Back key event, so the system never handles Back. Other keys return false and fall through.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 在这里处理返回事件
            dialog?.dismiss()
            finish()
            // 返回 true 以消费事件
            return true
        }
        return false
    }

    /**
     * Maps the status to a dialog builder. Any status other than these three types finishes the
     * activity at once, with nothing shown.
     */
    private fun showPopup(statusCode: Int, jumpUrl: String, bgUrl: String) {
        if (statusCode == PopJumpHelper.PopType.POP_HOME_PIT_TYPE.value) {
            showHomePitDialog(bgUrl, statusCode, jumpUrl)
        } else if (statusCode == PopJumpHelper.PopType.POP_OPEN_BANK_ACCOUNT.value) {
            showBankAccountDialog(statusCode, jumpUrl)
        } else if (statusCode == PopJumpHelper.PopType.POP_HOME_WITHDRAW.value) {
            showWithdrawDialog(statusCode, jumpUrl)
        } else {
            finish()
        }
    }

    /**
     * Sizes the view to the full screen width and to the bitmap's aspect ratio, capped at 400dp,
     * then loads the bitmap fit-centered. Example: a 1080px-wide screen and a 600x400 bitmap give
     * 1080*400/600 = 720px. At density 3 the cap is 1200px, so the height stays 720. The
     * multiplication happens before the integer division, so the result is truncated only once.
     */
    private fun fitBitmapToView(bitmap: Bitmap, view: ImageView) {
        val loadBitmapHeight = bitmap.height
        val loadBitmapWidth = bitmap.width
        val fitHeight = ScreenUtils.getScreenWidth() * loadBitmapHeight / loadBitmapWidth
        val height = if (fitHeight >= SizeUtils.dp2px(400f)) SizeUtils.dp2px(400f) else {
            fitHeight
        }
        val layoutParams = view.layoutParams
        layoutParams.height = height
        layoutParams.width = ScreenUtils.getScreenWidth()
        view.layoutParams = layoutParams
        com.bumptech.glide.Glide.with(this).asBitmap().load(bitmap).apply(RequestOptions().fitCenter()).into(view);
    }

    private fun showHomePitDialog(bgUrl: String, statusCode: Int, jumpUrl: String) {
        if (dialogShown) {
            return
        }
        // The dialog is shown before the image arrives. The image view gets its final size only
        // when the bitmap loads.
        val view = LayoutInflater.from(this).inflate(dialogLayouts[1], null)
        val builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        dialog.setOnKeyListener(this)
        dialogShown = true

        val ivPopHomeBg = view.findViewById<ImageView>(R.id.iv_home_pit)
        val closeIv: ImageView = view.findViewById(R.id.iv_close)
        // Tapping the image navigates through PopJumpHelper, then closes the dialog and the
        // activity.
        ivPopHomeBg.setOnClickListener {
            PopJumpHelper.jump(this@PopUpSingleActivity, statusCode, jumpUrl)
            dialog.dismiss()
            finish()
        }
        closeIv.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        // A null bitmap or a load failure closes both the dialog and the activity, so no empty
        // frame stays on screen.
        ImageLoader.loadBitmap(
            this,
            bgUrl,
            object : ImageLoader.BitmapCallback {
                override fun onStart() {
                }

                override fun onSuccess(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        fitBitmapToView(bitmap, ivPopHomeBg)
                    } else {
                        dialog.dismiss()
                        finish()
                    }
                }

                override fun onFailure() {
                    dialog.dismiss()
                    finish()
                }
            })
    }

    private fun showBankAccountDialog(statusCode: Int, jumpUrl: String) {
        if (dialogShown) {
            return
        }
        val view = LayoutInflater.from(this).inflate(dialogLayouts[0], null)
        val builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        // Unlike the home-pit dialog, all listeners here are wired before show().
        dialog.setOnKeyListener(this)
        val closeIv: ImageView = view.findViewById(R.id.iv_close)
        closeIv.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        // The whole root area is the tap-through target. It dismisses the dialog before jumping.
        val rlRoot: RelativeLayout = view.findViewById(R.id.rl_root)
        rlRoot.setOnClickListener {
            dialog.dismiss()
            PopJumpHelper.jump(this@PopUpSingleActivity, statusCode, jumpUrl)
            finish()
        }
        dialog.show()
        dialogShown = true
    }

    private fun showWithdrawDialog(statusCode: Int, jumpUrl: String) {
        if (dialogShown) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(dialogLayouts[2], null)
        val builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(contentView)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setOnKeyListener(this)
        // The dialog is shown first. Its text and listeners are filled in afterwards, while it is
        // already visible.
        dialog.show()

        val withdrawTv: TextView = contentView.findViewById(R.id.tv_withdraw)
        withdrawTv.setOnClickListener {
            dialog.dismiss()
            PopJumpHelper.jump(this@PopUpSingleActivity, statusCode, jumpUrl)
            finish()
        }

        val rewardTv: TextView = contentView.findViewById(R.id.tv_red_value)
        // This is the extra from createRewardIntent, or "0" when that extra was absent or empty.
        rewardTv.text = "$rewardValue"

        val closeIv: ImageView = contentView.findViewById(R.id.iv_close)
        closeIv.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogShown = true
    }

    companion object {
        /**
         * Extra keys shared by the two builders and init. The status is stored under
         * "JUMP_STATUS", not under the constant's name.
         */
        private const val LAUNCH_STATUS = "JUMP_STATUS"
        private const val JUMP_URL = "JUMP_URL"
        private const val BG_URL = "BG_URL"
        private const val REWARD_VALUE = "REWARD_VALUE"

        /**
         * Builds the launch Intent for the home-pit and bank-account paths. An empty bgUrl leaves
         * the activity's bgUrl at its initial value.
         */
        fun createIntent(
            context: Context,
            statusCode: Int,
            jumpUrl: String,
            bgUrl: String = ""
        ): Intent {
            val intent = Intent(context, PopUpSingleActivity::class.java)
            intent.putExtra(LAUNCH_STATUS, statusCode)
            intent.putExtra(JUMP_URL, jumpUrl)
            intent.putExtra(BG_URL, bgUrl)
            return intent
        }

        /**
         * Builds the launch Intent for the withdraw path. It carries the reward text instead of a
         * background URL.
         */
        fun createRewardIntent(
            context: Context,
            statusCode: Int,
            jumpUrl: String,
            reward: String
        ): Intent {
            val intent = Intent(context, PopUpSingleActivity::class.java)
            intent.putExtra(LAUNCH_STATUS, statusCode)
            intent.putExtra(JUMP_URL, jumpUrl)
            intent.putExtra(REWARD_VALUE, reward)
            return intent
        }
    }
}
