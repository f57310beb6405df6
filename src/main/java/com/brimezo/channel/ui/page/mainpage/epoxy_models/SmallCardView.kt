/*
 * Small home page card with title, subtitle and entry text set directly, plus a fading entry area.
 * Its background comes from either a URL or a drawable resource. Callers assign backgroundUrl and
 * backgroundResId, then call refresh, which only reloads the background. backgroundUrl is
 * lateinit, so loading before it is set throws. Clicks on the root are forwarded to the callback
 * given to setOnCardClickListener, and onAttachedCallback fires on every attach.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.brimezo.channel.databinding.ViewMainSmallCardBinding
import com.bumptech.glide.Glide

/**
 * 首页的小卡片列表项
 */
class SmallCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewMainSmallCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val entryBackgroundController = ViewFadeHelper(binding.entryBackground)

    private val entryTextController = ViewFadeHelper(binding.entryText)

    lateinit var backgroundUrl: String

    /**
     * Used as the Glide placeholder while the URL loads, or as the view background when the URL is
     * empty.
     */
    @DrawableRes
    var backgroundResId: Int = 0

    var onAttachedCallback: (() -> Unit)? = null

    /**
     * The entry background and the entry text always fade together.
     */
    fun setEntryEnabled(value: Boolean) {
        if (value) {
            entryBackgroundController.fadeIn()
            entryTextController.fadeIn()
        } else {
            entryBackgroundController.fadeOut()
            entryTextController.fadeOut()
        }
    }

    fun setOnCardClickListener(callback: (() -> Unit)?) {
        binding.root.setOnClickListener(SmallCardClickListener(callback))
    }

    fun setEntryText(text: CharSequence) {
        binding.entryText.text = text
    }

    fun refresh() {
        loadBackground()
    }

    /**
     * 仅仅加载卡片本身的背景图片
     */
    fun loadBackground() {
        // When a URL is given, the view background is cleared after the load starts, so the
        // resource does not show behind the loaded image.
        if (backgroundUrl.isNotEmpty()) {
            Glide.with(this)
                .load(backgroundUrl)
                .placeholder(backgroundResId)
                .into(binding.cardBackground)
            binding.cardBackground.background = null
        } else {
            // Clearing the Glide request first stops an earlier URL load from landing later and
            // covering the resource background.
            Glide.with(this).clear(binding.cardBackground)
            binding.cardBackground.setImageDrawable(null)
            binding.cardBackground.setBackgroundResource(backgroundResId)
        }
    }

    fun setSubtitle(text: CharSequence) {
        binding.subtitle.text = text
    }

    fun setTitle(text: CharSequence) {
        binding.title.text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedCallback?.invoke()
    }

    private class SmallCardClickListener(
        private val callback: (() -> Unit)?
    ) : OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

}
