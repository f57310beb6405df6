/*
 * A clickable tile that inflates its item layout into itself, loads an icon from a URL with Glide,
 * shows a title, and reports attachment and clicks through optional callbacks.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.databinding.ItemEpoxyKingKongLargeBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LargeKingKongItemView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    val binding = ItemEpoxyKingKongLargeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun loadImage(url: String) {
        GlideProvider.requestManagerOf(this)
            .load(url)
            .into(binding.mIcon)
    }

    var onItemVisible: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a recycled tile that is attached again reports again.
        onItemVisible?.invoke()
    }

    fun bindClickAction(clickAction: (() -> Unit)?) {
        // Each call replaces the listener, and a null action still sends the click to analytics.
        binding.root.setOnClickListener {
            clickAction?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTitle(text: String) {
        binding.mTitle.text = text
    }
}
