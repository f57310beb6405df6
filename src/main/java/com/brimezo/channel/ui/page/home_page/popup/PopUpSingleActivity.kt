/*
 * Hosts one of four single-step popups, chosen in handleJumpStatus from the JUMP_STATUS extra that
 * each factory writes alongside its own extras. The home-pit, bank and withdraw dialogs dispatch a
 * guide action or just close, and each close also finishes the activity. The update path runs a
 * chain: ApkUpdateDialog reports through UpdateCallback, and PopSingleVm looks up the store type
 * off the main thread. The observer registered in onCreate then hands that type and the stored
 * apkUpdate to AppStoreDetector.launchUpdate. The dialogShown flag keeps a second dialog from
 * stacking on the first.
 */
package com.brimezo.channel.ui.page.home_page.popup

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
import app.util.AndroidUtils
import app.util.ApkUpdateDialog
import com.brimezo.channel.ui.base.DataBindingConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ActivityPopUpSingleLayoutBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.guide.GuideNavigator
import com.brimezo.channel.ui.page.guide.GuideNavigator.GuideAction.POP_HOME_PIT_TYPE
import com.brimezo.channel.ui.page.guide.GuideNavigator.GuideAction.POP_HOME_WITHDRAW
import com.brimezo.channel.ui.page.guide.GuideNavigator.GuideAction.POP_OPEN_BANK_ACCOUNT
import com.brimezo.channel.ui.page.guide.GuideNavigator.GuideAction.UPDATE_DIALOG
import com.brimezo.channel.util.ApkUpdateResult
import com.brimezo.channel.util.ApkUpdateResult.Update
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import image.Url2BitmapUtil
import app.update.AppStoreDetector
import java.lang.ref.WeakReference

class PopUpSingleActivity : BaseActivity(), DialogInterface.OnKeyListener {

    companion object {
        /**
         * The three factories share the JUMP_STATUS key but differ in extras: BG_URL for the
         * home-pit dialog, REWARD_VALUE for withdraw and the parcelable UPDATE_APK for the update
         * dialog.
         */
        fun createJumpIntent(
            context: Context,
            jumpStatus: Int,
            jumpUrl: String,
            bgUrl: String = ""
        ): Intent {
            val intent = Intent(context, PopUpSingleActivity::class.java)
            intent.putExtra("JUMP_STATUS", jumpStatus)
            intent.putExtra("JUMP_URL", jumpUrl)
            intent.putExtra("BG_URL", bgUrl)
            return intent
        }

        fun createRewardIntent(
            context: Context,
            jumpStatus: Int,
            jumpUrl: String,
            reward: String
        ): Intent {
            val intent = Intent(context, PopUpSingleActivity::class.java)
            intent.putExtra("JUMP_STATUS", jumpStatus)
            intent.putExtra("JUMP_URL", jumpUrl)
            intent.putExtra("REWARD_VALUE", reward)
            return intent
        }

        fun createUpdateIntent(
            context: Context,
            jumpStatus: Int,
            apkUpdate: ApkUpdateResult.Update
        ): Intent {
            val intent = Intent(context, PopUpSingleActivity::class.java)
            intent.putExtra("JUMP_STATUS", jumpStatus)
            intent.putExtra("UPDATE_APK", apkUpdate)
            return intent
        }
    }

    private lateinit var binding: ActivityPopUpSingleLayoutBinding

    lateinit var popSingleVm: PopSingleVm

    private var dialogShown = false

    /**
     * Indexed by position in the show methods: 0 for the bank dialog, 1 for home pit, 2 for
     * withdraw, so reordering the entries changes which layout each dialog inflates.
     */
    private val layouts = arrayOf(
        R.layout.dialog_bank_pop_layout,
        R.layout.dialog_home_pit_layout,
        R.layout.dialog_ubm_home_reward_layout
    )

    private var apkUpdater: ApkUpdateDialog? = null

    /**
     * Set only on the update path; the appStoreType observer ignores emissions while this is null.
     */
    private var apkUpdate: Update? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_pop_up_single_layout, popSingleVm)
    }

    override fun initViewModel() {
        popSingleVm = getActivityViewModel(PopSingleVm::class.java)
    }

    private fun handleJumpStatus() {
        val jumpType = intent.getIntExtra("JUMP_STATUS", -1)
        val jumpUrl = intent.getStringExtra("JUMP_URL").orEmpty()
        when (jumpType) {
            POP_HOME_PIT_TYPE.value -> {
                intent.getStringExtra("BG_URL")?.let { bgUrl ->
                    showHomePitDialog(bgUrl, jumpType, jumpUrl)
                }
            }
            POP_OPEN_BANK_ACCOUNT.value -> {
                showOpenBankDialog(jumpType, jumpUrl)
            }
            POP_HOME_WITHDRAW.value -> {
                showWithdrawDialog(jumpType, jumpUrl)
            }
            UPDATE_DIALOG.value -> {
                intent.getParcelableExtra<Update>("UPDATE_APK")?.let { apk ->
                    apkUpdate = apk
                    showUpdateDialog(apk)
                }
            }
            else -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopUpSingleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observer is registered after handleJumpStatus. This ordering works because the store
        // type is only requested from the update dialog's onUpdate callback, after user input.
        handleJumpStatus()
        registerObserver()
    }


    /**
     * Same back-key handling as the two-step popup: the dialog is dismissed and the activity
     * finished together, so back never leaves an empty activity behind.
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

    // Fits the image to the screen width, capping its height at 400dp.
    fun loadBackgroundImage(bitmap: Bitmap, ivBg: ImageView) {
        val bitmapHeight = bitmap.height
        val bitmapWidth = bitmap.width
        // Scales the height by the same factor as the width, multiplying before the integer
        // division to keep precision; e.g. cachedWidth 1080 and a 750×1000 bitmap give
        // 1080*1000/750 = 1440.
        val conversionHeight = AndroidUtils.cachedWidth * bitmapHeight / bitmapWidth
        // With dpToPx(400f) at 1200 (density 3), the 1440 above is clamped to 1200, while a
        // 1080×600 bitmap keeps 600.
        val bgHeight =
            if (conversionHeight >= AndroidUtils.dpToPx(400f)) AndroidUtils.dpToPx(400f) else conversionHeight
        val layoutParams = ivBg.layoutParams
        layoutParams.height = bgHeight
        layoutParams.width = AndroidUtils.cachedWidth
        ivBg.layoutParams = layoutParams
        Glide.with(this)
            .asBitmap()
            .load(bitmap)
            .apply(RequestOptions().fitCenter())
            .into(ivBg)
    }

    private fun showHomePitDialog(bgUrl: String, jumpType: Int, jumpUrl: String) {
        if (dialogShown) return
        val view = LayoutInflater.from(this)
            .inflate(layouts[1], null)
        val builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        dialog.setOnKeyListener(this)
        dialogShown = true
        val ivPopHomeBg = view.findViewById<ImageView>(R.id.iv_home_pit)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivPopHomeBg.setOnClickListener {
            GuideNavigator.dispatchAction(this, jumpType, jumpUrl)
            dialog.dismiss()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The background loads after the dialog is already shown; a null bitmap closes both the
        // dialog and the activity instead of leaving an empty popup.
        Url2BitmapUtil.getBitmapAsyn(
            this,
            bgUrl,
            object : Url2BitmapUtil.BitmapAsynCallBack {
                override fun onStart() {
                }

                override fun onBitmapLoaded(loadBitmap: Bitmap?) {
                    loadBitmap?.let { loadBackgroundImage(loadBitmap, ivPopHomeBg) } ?: kotlin.run {
                        dialog.dismiss()
                        finish()
                    }
                }

                override fun onFinish() {
                }

            }
        )
    }

    private fun registerObserver() {
        // Runs on the main thread for each posted store type; with the activity as lifecycle
        // owner, the observer is removed when the activity is destroyed.
        popSingleVm.appStoreType.observe(this) { type ->
            apkUpdate?.let {
                AppStoreDetector.launchUpdate(this, type, it)
            }
        }
    }

    private fun showOpenBankDialog(jumpType: Int, jumpUrl: String) {
        if (dialogShown) return
        val view = LayoutInflater.from(this)
            .inflate(layouts[0], null)
        val builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        // Unlike the other dialogs, this one is shown only after its listeners are attached.
        dialog.setOnKeyListener(this)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val rlRoot = view.findViewById<RelativeLayout>(R.id.rl_root)
        ivClose.setOnClickListener {
            dialog.dismiss()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The whole root area acts as the action button; tapping it dispatches the guide action
        // before finishing.
        rlRoot.setOnClickListener {
            dialog.dismiss()
            GuideNavigator.dispatchAction(this, jumpType, jumpUrl)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.show()
        dialogShown = true
    }


    private fun showUpdateDialog(update: Update) {
        // Delegates to ApkUpdateDialog; the callback routes the user's choice back to the view
        // model or finishes the activity.
        if (dialogShown) return
        val updater = ApkUpdateDialog()
        updater.listener = UpdateCallback(this)
        this.apkUpdater = updater
        updater.show(this, update)
    }

    /**
     * Holds the activity weakly so the dialog's listener does not keep it reachable; once the
     * activity is collected, both callbacks do nothing.
     */
    private class UpdateCallback(activity: PopUpSingleActivity) : ApkUpdateDialog.UpdateListener {

        private val activityRef = WeakReference(activity)

        override fun onUpdate(apkUpdateResult: Update) {
            // Starts the store lookup whose result reaches registerObserver's callback through
            // appStoreType.
            activityRef.get()?.popSingleVm?.fetchInstallPackages(apkUpdateResult)
        }

        override fun onCancel() {
            // Cancelling the update leaves nothing to show, so the activity closes.
            activityRef.get()?.finish()
        }


    }

    private fun showWithdrawDialog(jumpType: Int, jumpUrl: String) {
        if (dialogShown) return
        // A missing REWARD_VALUE shows as "0", so jump and update intents, which never set it,
        // still display a number here.
        val rewardValue = if (intent.getStringExtra("REWARD_VALUE") == null) {
            "0"
        } else {
            intent.getStringExtra("REWARD_VALUE").orEmpty()
        }
        val view = LayoutInflater.from(this)
            .inflate(layouts[2], null)
        val builder = AlertDialog.Builder(this, R.style.dialog_pop_bg)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setOnKeyListener(this)
        dialog.show()
        val tvWithdraw = view.findViewById<TextView>(R.id.tv_withdraw)
        tvWithdraw.setOnClickListener {
            dialog.dismiss()
            GuideNavigator.dispatchAction(this, jumpType, jumpUrl)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val btnClose = view.findViewById<ImageView>(R.id.iv_close)
        btnClose.setOnClickListener {
            dialog.dismiss()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val tvRedPackReward = view.findViewById<TextView>(R.id.tv_red_value)
        tvRedPackReward.text = rewardValue
        // Set after the dialog is fully wired; the guard at the top only blocks calls made after
        // this point.
        dialogShown = true
    }
}
