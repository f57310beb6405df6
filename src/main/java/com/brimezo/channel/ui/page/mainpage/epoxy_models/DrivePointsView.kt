/*
 * Drive points card that shows a title built from mileage and reward text, a prize progress bar, a
 * Glide-loaded background and an entry button with fade control. Callers assign the progress
 * numbers and both text fields, then call refresh to push them into the views. No field setter
 * redraws anything by itself. refresh reads the lateinit texts, so calling it before both are
 * assigned throws UninitializedPropertyAccessException. Clicks anywhere on the root go to the
 * listener given to setOnCardClickListener.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMainLargeCardDrivePointsBinding
import com.brimezo.channel.ui.page.mainpage.views.DrivePrizeProgressView
import com.bumptech.glide.Glide

internal class DrivePointsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated straight into this FrameLayout. The also block runs once at
     * construction, so the white background and the DrivePoints progress type are in place before
     * any values arrive.
     */
    private val binding = ViewMainLargeCardDrivePointsBinding.inflate(
        LayoutInflater.from(context), this, true
    ).also {
        setBackgroundResource(R.color.colorWhite)
        it.prizeProgress.progressType = DrivePrizeProgressView.ProgressType.DrivePoints
    }

    /**
     * Runs on every attach to a window, including each time the view is attached again.
     */
    var onAttachedCallback: (() -> Unit)? = null

    /**
     * 积分进度
     */
    var progressStart: Float = 0f

    var progressMax: Float = 0f

    var progressCurrent: Float = 0f

    /**
     * Must be assigned, together with mileageNum, before refresh is called.
     */
    lateinit var rewardNum: CharSequence

    lateinit var mileageNum: CharSequence

    private val entryButtonController = ViewFadeHelper(binding.entry)

    private val entryTextController = ViewFadeHelper(binding.entryText)

    /**
     * Button and text are always faded together so they stay in step.
     */
    fun setEntryEnabled(value: Boolean) {
        if (value) {
            entryButtonController.fadeIn()
            entryTextController.fadeIn()
        } else {
            entryButtonController.fadeOut()
            entryTextController.fadeOut()
        }
    }

    fun loadImage(url: String) {
        Glide
            .with(this)
            .load(url)
            .into(binding.cardBackground)
    }

    fun setOnCardClickListener(listener: (() -> Unit)?) {
        // A null listener still installs the wrapper. The root becomes clickable, but a click does
        // nothing.
        binding.root.setOnClickListener(DrivePointsClickListener(listener))
    }

    fun refresh() {
        // Format arguments go in the order mileage first, then reward.
        binding.title.text = context.getString(
            R.string.main_large_card_drive_points_title, mileageNum, rewardNum
        )
        binding.prizeProgress.setPrizeText(rewardNum)
        // The argument order is start, current, max, which differs from the order the fields are
        // declared in.
        binding.prizeProgress.setProgressValues(
            progressStart, progressCurrent, progressMax
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedCallback?.invoke()
    }

    private class DrivePointsClickListener(
        private val callback: (() -> Unit)?
    ) : OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

}
