/*
 * Inflates its layout into itself and offers one setter that writes a prompt string into the
 * inflated text view.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brimezo.channel.databinding.ViewWeeklyPromptItemBinding

class WeeklyPromptItem
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Passing this view with attach set to true makes the inflated layout's views children of this
    // view.
    private val binding = ViewWeeklyPromptItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setPrompt(prompt: String) {
        binding.promptText.text = prompt
    }
}
