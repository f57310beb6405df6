/*
 * Shows how many days the user has been in the plan: the full count as text, and the same count on
 * a dial progress bar.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.databinding.ViewMainHeaderJoinPlanDaysBinding
import kotlin.math.min

class JoinPlanDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewMainHeaderJoinPlanDaysBinding.inflate(LayoutInflater.from(context), this)

    fun setJoinPlanDays(days: Int) {
        binding.daysCount.text = days.toString()
        // 超过366天按366天显示进度
        binding.progressBar.maxValue = 366f
        binding.progressBar.value = min(366, days).toFloat()
    }
}
