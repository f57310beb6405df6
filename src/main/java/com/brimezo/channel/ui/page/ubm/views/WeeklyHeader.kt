/*
 * Inflates the weekly header layout into this FrameLayout and keeps no binding, so its views are
 * not updated from code.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brimezo.channel.databinding.ViewWeeklyHeaderBinding

class WeeklyHeader @JvmOverloads constructor(
    content: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(content, attrs, defStyleAttr) {

    init {
        // Uses the View's context property, which holds the content argument passed to
        // FrameLayout.
        ViewWeeklyHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
