/*
 * One mine entry row with an icon, a title and an optional subtitle; the whole row and the
 * subtitle text each carry their own click action.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMineEntryItemBinding

class MineEntryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMineEntryItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setBackgroundResource(R.drawable.bg_item)
    }

    fun setIconRes(@DrawableRes iconRes: Int) = binding.leadingIcon.setImageResource(iconRes)

    fun setTitle(text: CharSequence) {
        binding.titleText.text = text
    }

    /**
     * Must be assigned before refreshSubtitle or updateSubtitle runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subtitle: CharSequence

    fun setClickAction(action: (() -> Unit)?) {
        setOnClickListener { action?.invoke() }
    }

    /**
     * Kept in a field instead of being bound at once, so the subtitle listener set in
     * updateSubtitle calls whichever action is stored when the tap happens.
     */
    private var clickAction: (() -> Unit)? = null

    fun setExtraValueClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    fun refreshSubtitle() {
        updateSubtitle()
    }

    fun updateSubtitle() {
        binding.subtitleText.text = subtitle
        // An empty subtitle hides the text and removes its click listener; non-empty text is shown
        // and forwards taps to the stored extra value action.
        binding.subtitleText.visibility = if (subtitle.isEmpty())  View.GONE else View.VISIBLE
        if (subtitle.isEmpty()) {
            binding.subtitleText.setOnClickListener(null)
        } else {
            binding.subtitleText.setOnClickListener { clickAction?.invoke() }
        }
    }
}
