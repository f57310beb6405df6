/*
 * Inflates a share layout into itself, adds top padding and passes clicks on its inner button to
 * an action the caller supplies.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.databinding.ViewWeeklyShareBinding

class WeeklyShareButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWeeklyShareBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    init {
        // Only a top padding is set; SizeUtils.dp2px converts the 12 before it is applied as pixels.
        setPadding(0, SizeUtils.dp2px(12F), 0, 0)
    }

    // Each call replaces the button's previous listener; a null action still installs a listener,
    // so clicks are taken but do nothing.
    fun setOnShareClick(action: (() -> Unit)?) {
        binding.shareButton.setOnClickListener {
            action?.invoke()
        }
    }
}
