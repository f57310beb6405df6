/*
 * Carbon neutrality card with a Glide-loaded background and a button that fades in or out. The
 * click callback is read from onCardClickCallback at the moment of the click, so it can be
 * replaced at any time. However, no listener exists until setOnCardClickListener has been called
 * once.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aichejia.channel.R
import com.brimezo.channel.databinding.EpoxyLayoutCarbonNeutralityBinding
import com.bumptech.glide.Glide

/**
 * 低碳中立 epoxy
 */
class MainCarbonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = EpoxyLayoutCarbonNeutralityBinding.inflate(
        LayoutInflater.from(context),
        this, true
    ).also { setBackgroundResource(R.color.colorWhite) }

    // 按钮的 View 动画控制类
    private val carbonButtonController = ViewFadeHelper(binding.buttonMainCarbon)

    var onCardClickCallback: (() -> Unit)? = null

    // 按钮渐显或渐隐
    fun setButtonEnabled(value: Boolean) {
        if (value) {
            carbonButtonController.fadeIn()
        } else {
            carbonButtonController.fadeOut()
        }
    }

    var onAttachedCallback: (() -> Unit)? = null

    fun loadImage(url: String) {
        Glide
            .with(this)
            .load(url)
            .into(binding.cardBackground)
    }

    // 点击卡片
    fun setOnCardClickListener() {
        // The callback is looked up on each click, so a null value simply means the click is
        // ignored.
        binding.root.setOnClickListener {
            onCardClickCallback?.invoke()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedCallback?.invoke()
    }
}
