/*
 * Wraps an inflated seek bar layout and turns a completed swipe into a single onFinish call on the
 * registered listener.
 */
package com.brimezo.channel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.brimezo.channel.databinding.ViewSwipeButtonLayoutBinding

/**
 * 左右滑动，进度达到80时触发完成回调
 */
class SwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var context: Context = context
    private var callback: SwipeFinishListener? = null
    private var binding: ViewSwipeButtonLayoutBinding

    init {
        binding = ViewSwipeButtonLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.swipeButtonBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Only the release is checked, so a drag that passes 80 and falls back below it before
            // letting go finishes nothing. A null seek bar counts as progress 0.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The threshold is compared with raw progress, not with a fraction of max.
                if (seekBar?.progress ?: 0 >= 80) {
                    callback?.onFinish()
                }
            }
        })
    }

    fun setOnSwipeButtonCallback(callback: SwipeFinishListener) {
        this.callback = callback
    }

    interface SwipeFinishListener {
        fun onFinish()
    }
}
