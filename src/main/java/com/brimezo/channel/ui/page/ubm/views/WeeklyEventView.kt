/*
 * Provides a self-styled vertical tile with a title, read once from the WeeklyEventView XML
 * attributes, and a count that is updated through the number property.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewWeeklyEventBinding

class WeeklyEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private val binding =
        ViewWeeklyEventBinding.inflate(LayoutInflater.from(context), this, true)

    var number: String = ""
        set(value) {
            binding.eventTime.text = value
            field = value
        }

    init {
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.weekly_detail_analysis_event_icon)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeeklyEventView)
        // Index 0 is the first attribute of the WeeklyEventView styleable; when it is unset or
        // attrs is null, title is null. The array is recycled right after the read.
        val title = typedArray.getString(0)
        typedArray.recycle()

        binding.eventName.text = title
    }
}
