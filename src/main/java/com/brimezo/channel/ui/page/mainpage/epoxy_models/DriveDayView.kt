/*
 * Shows a large card whose title names a reward amount, highlighted in color, over a background
 * image loaded with Glide. Callers set rewardNum and then call bindTitle. setEntryEnabled fades
 * the entry button and its text in or out together, and setOnCardClick wires up the whole card.
 * onAttachCallback runs each time the view is attached to a window.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMainLargeCardDriveDayBinding

import com.bumptech.glide.Glide
import com.brimezo.channel.ui.page.mainpage.epoxy_models.ViewFadeHelper

class DriveDayView @JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMainLargeCardDriveDayBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    private val entryButtonView = ViewFadeHelper(binding.entry)
    private val entryTextView = ViewFadeHelper(binding.entryText)

    init {
        setBackgroundResource(R.color.colorWhite)
    }

    fun setEntryEnabled(isEnable: Boolean) {
        if (isEnable) {
            entryButtonView.fadeIn()
            entryTextView.fadeIn()
        }else{
            entryButtonView.fadeOut()
            entryTextView.fadeOut()
        }
    }

    // Must be assigned before bindTitle reads it.
    lateinit var rewardNum: CharSequence

    // The url goes straight to Glide with no fallback image, unlike DriveCashView.loadImage.
    fun loadImage(url: String) {
        Glide.with(this)
                .load(url)
                .into(binding.cardBackground)
    }

    fun setOnCardClick(onClick: (() -> Unit)?) {
        binding.root.setOnClickListener(DayClickListener(onClick))
    }

    fun bindTitle() {
        val fullText = context.getString(R.string.main_large_card_drive_day_title, rewardNum)

        val spannedText = SpannableString(fullText)
        // Opaque ARGB color, converted to the Int that ForegroundColorSpan takes.
        val color = ForegroundColorSpan(0xffff4b41.toInt())
        // Highlight the reward amount, which starts at index 8 of the title
        spannedText.setSpan(
                color,
                8,
                rewardNum.length + 8 + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.title.text = spannedText
    }

    var onAttachCallback: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachCallback?.invoke()
    }

    // A null callback leaves the card clickable but does nothing on click.
    class DayClickListener(private val callback: (() -> Unit)?) : OnClickListener {
        override fun onClick(view: View?) {
            callback?.invoke()
        }
    }
}
