/*
 * Image card that loads a URL into one image and fires a callback when attached. applyCardSize
 * sets the card's height and margins from a CardSize value. Only the inner cardView takes clicks,
 * so the margin area around it does not react. Sizes are written in dp and converted to pixels
 * through SizeUtils.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMainCardImageBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide

/**
 * 显示图片的 epoxy model item
 */
class ImageCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewMainCardImageBinding.inflate(
        LayoutInflater.from(context), this, true
    ).also { setBackgroundResource(R.color.colorWhite) }

    var onAttachedCallback: (() -> Unit)? = null

    /**
     * Placeholder and error share one grey colour, so a failed load looks the same as one still
     * loading.
     */
    fun loadImage(url: String) {
        Glide
            .with(this)
            .load(url)
            .placeholder(R.color.color_ffe5e5e5)
            .error(R.color.color_ffe5e5e5)
            .into(binding.image)
    }

    /**
     * 指定卡片布局尺寸
     *
     * 卡片宽度不用指定，需要指定
     * - 高度
     * - 和父容器的左右间距
     * - 和父容器的上间距
     */
    fun applyCardSize(size: CardSize) {
        // The when expressions have no else branch, so each CardSize value needs its own entry.
        // For example, LARGE gives a height of 142dp, 10dp side margins and an 8dp top margin,
        // while SMALL gives 118dp and no margins.
        val cardHeightDp = when (size) {
            CardSize.LARGE -> 142
            CardSize.SMALL -> 118
        }
        val horizontalMarginDp = when (size) {
            CardSize.LARGE -> 10
            CardSize.SMALL -> 0
        }
        val verticalMarginDp = when (size) {
            CardSize.LARGE -> 8
            CardSize.SMALL -> 0
        }
        // Inside a FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams, so the cast
        // only succeeds if cardView's parent supplies those params. The params are changed in
        // place, which is why requestLayout is needed for the new size to take effect.
        binding.cardView.let { card ->
            val lp = card.layoutParams as LayoutParams
            // 设置高度和间距
            lp.height = SizeUtils.dp2px(cardHeightDp.toFloat())
            lp.leftMargin = SizeUtils.dp2px(horizontalMarginDp.toFloat())
            lp.rightMargin = SizeUtils.dp2px(horizontalMarginDp.toFloat())
            lp.topMargin = SizeUtils.dp2px(verticalMarginDp.toFloat())
            card.requestLayout()
        }
    }

    fun setOnCardClickListener(listener: (() -> Unit)?) {
        // The listener sits on cardView rather than the root, so the margins are not clickable.
        binding.cardView.setOnClickListener(ImageCardClickListener(listener))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedCallback?.invoke()
    }

    private class ImageCardClickListener(
        private val callback: (() -> Unit)?
    ) : OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

}
