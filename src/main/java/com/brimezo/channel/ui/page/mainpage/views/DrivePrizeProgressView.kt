/*
 * Mileage progress card showing start, current and end kilometres, with a bar whose width animates
 * toward the current position. progressType picks a red or orange theme, which swaps the
 * background drawables and the animation asset of progressPosition. setProgressValues keeps the
 * last values it was given and ignores a call that repeats them. Otherwise it rewrites the three
 * labels, then after layout moves the current-mileage label, and over one second grows the bar
 * while that label is hidden.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMainCardPrizeProgressBinding
import com.blankj.utilcode.util.SizeUtils
import java.text.NumberFormat

class DrivePrizeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class ProgressType {
        DriveCash,
        DrivePoints
    }

    /**
     * These hold the last values applied. setProgressValues compares against them, so a call with
     * the same numbers does not restart the bar animation.
     */
    private var startKm: Float = 0f
    private var indicatorKm: Float = 0f
    private var endKm: Float = 0f

    private val binding =
        ViewMainCardPrizeProgressBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter applies the theme right away. No init block calls updateTheme, so the default
     * DriveCash theme only shows once the property is assigned.
     */
    var progressType: ProgressType = ProgressType.DriveCash
        set(value) {
            field = value
            updateTheme()
        }

    private fun updateTheme() {
        when (progressType) {
            ProgressType.DriveCash -> showDriveCashTheme()
            ProgressType.DrivePoints -> showDrivePointsTheme()
        }
    }

    private fun showDriveCashTheme() {
        binding.apply {
            indicator.setBackgroundResource(R.drawable.bg_main_card_progress_indicator_red)
            progress.setBackgroundResource(R.drawable.main_card_prize_progress_red)
            prizeBg.setBackgroundResource(R.drawable.main_card_red_packet)

            progressPosition.setAnimation("lottiefiles/hot_wheels/red.json")
            progressPosition.repeatCount = ValueAnimator.INFINITE
            progressPosition.playAnimation()
        }
    }

    private fun showDrivePointsTheme() {
        binding.apply {
            indicator.setBackgroundResource(R.drawable.bg_main_card_progress_indicator_orange)
            progress.setBackgroundResource(R.drawable.main_card_prize_progress_orange)
            prizeBg.setBackgroundResource(R.drawable.main_card_bonus_points)

            progressPosition.setAnimation("lottiefiles/hot_wheels/orange.json")
            progressPosition.repeatCount = ValueAnimator.INFINITE
            progressPosition.playAnimation()
        }
    }

    fun setProgressValues(start: Float, indicator: Float, end: Float) {
        // A zero end value is rejected before anything is stored, so the stored values and the
        // labels stay as they were.
        if (end == 0f) return

        if (
            start == this.startKm
            && indicator == this.indicatorKm
            && end == this.endKm
        ) return

        this.startKm = start
        this.indicatorKm = indicator
        this.endKm = end

        binding.apply {
            startText.text = context.getString(
                R.string.n_km,
                NumberFormat.getInstance().format(start)
            )
            this.indicator.text = context.getString(
                R.string.n_km,
                NumberFormat.getInstance().format(indicator)
            )
            endText.text = context.getString(
                R.string.n_km,
                NumberFormat.getInstance().format(end)
            )

            // 根据显示文字的宽度调整里程文字的位置
            this.indicator.post {
                // This runs in post so that the label width is measured after its new text is laid
                // out. The start margin becomes minus half that width minus 9dp. For example, a
                // 60px label at density 2 gets a margin of -(30 + 18) = -48px.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this@DrivePrizeProgressView)
                constraintSet.setMargin(
                    R.id.indicator,
                    ConstraintSet.START,
                    -(this.indicator.width / 2 + SizeUtils.dp2px(9f))
                )
                constraintSet.applyTo(this@DrivePrizeProgressView)
            }

            /* 动画 */
            val animator = ValueAnimator
                .ofFloat(0f, (indicator - start) / (end - start))
                .setDuration(1000)
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                // The bar is 31dp wide at fraction 0 and 194dp wide at fraction 1. At 0.25 it is
                // 163 × 0.25 + 31 = 71.75dp. Each frame clones the whole layout and applies it
                // again, with only the progress width changed.
                val width = SizeUtils.dp2px(163f) * value + SizeUtils.dp2px(31f)
                val constraintSet = ConstraintSet()
                constraintSet.clone(this@DrivePrizeProgressView)
                constraintSet.constrainWidth(R.id.progress, width.toInt())
                constraintSet.applyTo(this@DrivePrizeProgressView)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    this@apply.indicator.visibility =
                        View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}

                // The current-mileage label stays invisible while the bar grows, and
                // onAnimationEnd shows it again.
                override fun onAnimationStart(animation: Animator) {
                    this@apply.indicator.visibility =
                        View.INVISIBLE
                }
            })
            animator.start()
        }

    }

    fun setPrizeText(str: CharSequence) {
        binding.prizeText.text = str
    }
}
