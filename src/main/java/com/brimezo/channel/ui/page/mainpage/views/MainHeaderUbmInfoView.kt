/*
 * Header block showing driving duration, mileage and score. It inflates its layout into itself and
 * writes text the caller has already formatted into the bound views, with no formatting or state
 * of its own.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.databinding.ViewMainHeaderUbmInfoBinding

class MainHeaderUbmInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

): ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMainHeaderUbmInfoBinding.inflate(LayoutInflater.from(context), this)

    fun setUbmDuration(duration: CharSequence) {
        binding.ubmDuration.text = duration
    }

    /**
     * The mileage text goes into the ubmRangeCount view.
     */
    fun setUbmMileage(mileage: CharSequence) {
        binding.ubmRangeCount.text = mileage
    }

    fun setUbmScore(score: CharSequence) {
        binding.ubmScore.text = score
    }
}
