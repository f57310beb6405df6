/*
 * Reusable settings entry row that inflates its layout into itself with an item background,
 * exposes setters that toggle child views and set texts, and loads a badge image from a URL
 * through Glide. Clicks land on the row itself and are forwarded to onClickEntry.
 */
package com.brimezo.channel.ui.page.setting.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxySimpleEntryViewBinding

class SimpleEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = EpoxySimpleEntryViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.bg_item)
    }

    // The click listener is only rebound when the callback actually changes.
    var onClickEntry: (() -> Unit)? = null
        set(entryListener) {
            // Assigning the same callback again returns early and leaves the existing listener in
            // place.
            if (field == entryListener) {
                return
            }
            field = entryListener
            if (entryListener == null) {
                setOnClickListener(null)
            } else {
                // The listener reads the property instead of capturing entryListener, so each tap
                // calls whatever value the property holds at that moment.
                setOnClickListener { onClickEntry?.invoke() }
            }
        }

    fun setDotVisible(visible: Boolean) {
        binding.icon.isVisible = visible
    }

    fun setSubtitleVisible(visible: Boolean) {
        binding.arrow.isVisible = visible
    }

    fun setIconVisible(visible: Boolean) {
        binding.topDivider.isVisible = visible
    }

    fun setIconUrl(url: String) {
        // An empty URL hides the badge without starting a load; any other value shows the badge
        // and loads the image into it.
        if (url.isEmpty()) {
            binding.badge.isVisible = false
        } else {
            binding.badge.isVisible = true
            GlideProvider.requestManagerOf(this).load(url).into(binding.badge)
        }
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setSubtitle(subtitle: CharSequence) {
        binding.subtitle.text = subtitle
    }
}
