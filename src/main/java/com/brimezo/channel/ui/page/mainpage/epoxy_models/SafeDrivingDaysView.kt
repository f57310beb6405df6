/*
 * A white-backed ConstraintLayout that shows one sentence with the user's count of safe driving
 * days. The count is set in bold and color. Callers pass the count as a string through
 * setDrivingDays, and it is inserted exactly as given.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewSafeDrivingDaysBinding

/**
 * 安全行车天数
 */
class SafeDrivingDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = ViewSafeDrivingDaysBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        setBackgroundResource(R.color.white100)
    }

    fun setDrivingDays(days: String) {
        binding.daysText.text = buildSpannedString {
            append("您已安全行车 ")
            bold {
                // The hex literal is a Long, so toInt() yields the ARGB int that the color span
                // takes.
                color(0xFF52C41A.toInt()) {
                    append(days)
                }
            }
            append(" 天，请继续保持哦~")
        }
    }
}
