/*
 * A news ticker that shows one item view per feed media in a ViewFlipper, switching items every 5
 * seconds with custom in/out animations. setData rebuilds the children and restarts flipping;
 * attach and detach start and stop it. Tapping the whole view runs onSubtitleClick, while tapping
 * an item passes its media to onItemClickListener, and both clicks go to analytics.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.EpoxyViewNewsCenterBinding
import com.brimezo.channel.databinding.ViewNewsItemBinding
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewsCenterView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributes, defStyleAttr) {
    private val binding =
        EpoxyViewNewsCenterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting the same lambda again leaves the listener as is; any new value, null included,
     * installs a root click listener that calls it.
     */
    var onSubtitleClick: (() -> Unit)? = null
        set(value) {
            if (field == value) return
            field = value
            binding.root.setOnClickListener {
                value?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    var onItemClickListener: ((Media) -> Unit)? = null


    fun startAutoScroll() {
        // Never starts an empty flipper, and won't restart one already running.
        if (binding.newsFlipper.childCount > 0 && !binding.newsFlipper.isFlipping) {
            binding.newsFlipper.startFlipping()
        }
    }

    fun stopAutoScroll() {
        if (binding.newsFlipper.isFlipping) {
            binding.newsFlipper.stopFlipping()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    fun setData(data: List<FeedMedia>) {
        binding.newsFlipper.apply {
            setInAnimation(context, R.anim.mileage_task_notice_in)
            setOutAnimation(context, R.anim.miealge_task_notice_out)
            // Time each item stays on screen, in milliseconds.
            setFlipInterval(5000)
            // Stops and clears first, so a repeated call shows only the new list.
            stopFlipping()
            removeAllViews()

            data.forEach { media ->
                ViewNewsItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    feedMedia = media
                    setOnClickListener {
                        // The listener is read when clicked, so one set after setData still gets
                        // the media.
                        onItemClickListener?.invoke(media)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    addView(root)
                }
            }
            startFlipping()
        }
    }
}
