/*
 * Shows a large card with a title built from a mileage and a reward, a prize progress bar, a
 * background image and an hours-minutes-seconds countdown. Callers set rewardNum, mileageNum, the
 * progress fields, durationSeconds and startTime, then call bindTitle, which fills the text and
 * starts the countdown and the progress bar. The countdown runs in a TickTimer aimed at startTime
 * plus durationSeconds. The timer is cancelled when the view leaves the window and restarted when
 * it returns. onFinishCallback fires when the countdown reaches zero, and onAttachCallback fires
 * on each attach.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMainLargeCardDriveCashBinding
import com.brimezo.channel.ui.page.mainpage.views.DrivePrizeProgressView

import com.bumptech.glide.Glide
import com.brimezo.channel.ui.page.mainpage.epoxy_models.ViewFadeHelper

import java.lang.ref.WeakReference
import java.util.Locale

class DriveCashView @JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Countdown length in seconds; a value of zero or less means no countdown is started.
    var durationSeconds: Int = 0
    // At most one timer runs: startCountdown cancels the old one, and detaching cancels and clears
    // it.
    private var countDownTimer: TickTimer? = null
    // Countdown start, in SystemClock.elapsedRealtime() milliseconds
    var startTime: Long = 0L

    private val binding = ViewMainLargeCardDriveCashBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    // Fade helpers for the entry button and its text, toggled together by setEntryEnabled.
    private val entryButtonView = ViewFadeHelper(binding.entry)
    private val entryTextView = ViewFadeHelper(binding.entryText)

    init {
        setBackgroundResource(R.color.colorWhite)
        binding.prizeProgress.progressType = DrivePrizeProgressView.ProgressType.DriveCash
    }

    fun setEntryEnabled(isEnable: Boolean) {
        if (isEnable) {
            entryButtonView.fadeIn()
            entryTextView.fadeIn()
        } else {
            entryButtonView.fadeOut()
            entryTextView.fadeOut()
        }
    }


    // Both must be assigned before bindTitle reads them, because reading an unassigned lateinit
    // throws.
    lateinit var rewardNum: CharSequence
    lateinit var mileageNum: CharSequence

    // These values reach the progress view only through updateProgress; changing them alone does
    // not redraw.
    var progressCurrent: Float = 0f
    var progressTotal: Float = 0f
    var progressOffset: Float = 0f

    fun loadImage(url: String) {
        Glide.with(this)
                .let {
                    if (url.isEmpty()) {
                        // An empty url falls back to a bundled drawable, so the card still gets a
                        // background.
                        it.load(R.drawable.bg_main_large_card_sb_task)
                    } else {
                        it.load(url)
                    }
                }
                .centerCrop()
                .into(binding.cardBackground)
    }

    fun setOnCardClick(onClick: (() -> Unit)?) {
        binding.root.setOnClickListener(CashClickListener(onClick))
    }

    // Formats the title and prize text, then starts the countdown and pushes the progress values,
    // so every input field must be set before this call.
    fun bindTitle() {
        binding.title.text = context.getString(
                R.string.main_large_card_drive_cash_title,
                mileageNum,
                rewardNum
        )
        binding.prizeProgress.setPrizeText(context.getString(R.string.n_yuan, rewardNum))
        startCountdown()
        updateProgress()
    }

    fun startCountdown() {
        if (durationSeconds <= 0) {
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        // No timer starts once the deadline has passed. With startTime 100000 and durationSeconds
        // 60 the deadline is 160000, so at 170000 nothing starts.
        if ((startTime + durationSeconds * 1000) <= currentTime) {
            return
        }

        // Cancel any running timer first so that two timers never write the same text.
        countDownTimer?.cancel()
        // Time left to the deadline: at 130000 with a deadline of 160000 this gives 30000 ms,
        // ticking once per second.
        val futureMillis = startTime + durationSeconds * 1000 - currentTime
        countDownTimer = TickTimer(this, futureMillis)
        countDownTimer?.start()
    }

    private fun updateCountdownText(seconds: Int) {
        // Splits a second count into two-digit fields, so 3725 becomes 01, 02 and 05.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val second = seconds % 60
        binding.countDownTimer.hoursText.text = String.format(Locale.getDefault(), "%02d", hours)
        binding.countDownTimer.minutesText.text =
                String.format(Locale.getDefault(), "%02d", minutes)
        binding.countDownTimer.secondsText.text =
                String.format(Locale.getDefault(), "%02d", second)
    }

    fun updateProgress() {
        binding.prizeProgress.setProgressValues(progressCurrent, progressTotal, progressOffset)
    }

    var onAttachCallback: (() -> Unit)? = null
    var onFinishCallback: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the timer that detaching cancelled. The time left is recomputed from the clock,
        // so time spent detached still counts down.
        startCountdown()
        onAttachCallback?.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // A null callback leaves the card clickable but does nothing on click.
    class CashClickListener(private val callback: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View?) {
            callback?.invoke()
        }
    }

    // Holds the view weakly so a running timer does not leak it
    class TickTimer(
            view: DriveCashView, millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        private val viewRef = WeakReference(view)

        override fun onFinish() {
            viewRef.get()?.apply {
                // Shows 00:00:00 and runs onFinishCallback, unless the view has already been
                // collected.
                updateCountdownText(0)
                onFinishCallback?.invoke()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val view = viewRef.get() ?: return
            // Whole seconds are truncated, so 29500 ms left shows as 29.
            view.updateCountdownText((millisUntilFinished / 1000).toInt())
        }
    }
}
