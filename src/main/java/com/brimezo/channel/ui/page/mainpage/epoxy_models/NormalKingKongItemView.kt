/*
 * Shows one Media as an icon, a label and either a looping Lottie animation or a subtitle. Each
 * branch of bindMedia sets the visibility of every view it touches, so a reused view does not keep
 * the previous item's image, animation or subtitle. When a subtitle is shown, a posted step shifts
 * its margin using the measured width. Owners hook in through onItemVisible, which runs on each
 * window attach, and through setOnRootClickListener.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ItemEpoxyKingKongNormalBinding

class NormalKingKongItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout.
     * The binding is public for callers that reach the views directly.
     */
    val binding = ItemEpoxyKingKongNormalBinding.inflate(LayoutInflater.from(context), this, true)

    var onItemVisible: (() -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.bg_item)
        // Load failures from setAnimationFromUrl are routed to logError.
        binding.mAnimationView.setFailureListener { error -> error.logError() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach to a window, not once per bind, so it can fire more than once for
        // the same view.
        onItemVisible?.invoke()
    }

    fun setOnRootClickListener(action: (() -> Unit)?) {
        // A listener is installed even when action is null, so the root stays clickable but does
        // nothing.
        binding.root.setOnClickListener {
            action?.invoke()
        }
    }

    fun bindMedia(media: Media) {
        // A local resource wins over the cover URL. If neither is set, the icon is cleared.
        if (media.localCoverResId != 0) {
            binding.mIconView.setImageResource(media.localCoverResId)
        } else if (media.cover.isNullOrEmpty().not()) {
            GlideProvider.requestManagerOf(this)
                    .load(media.cover)
                    .placeholder(R.drawable.bg_round_corner_placeholder_6dp)
                    .into(binding.mIconView)
        } else {
            // Clearing the Glide request stops an earlier load for this view from landing after
            // the icon is reset.
            GlideProvider.requestManagerOf(this).clear(binding.mIconView)
            binding.mIconView.setImageDrawable(null)
        }

        binding.mLabelText.text = media.title

        if (media.animations.isNullOrEmpty().not()) {
            binding.mAnimationView.visibility = View.VISIBLE
            // The subtitle is hidden whenever an animation URL is present, even if subTitle has
            // text.
            binding.subtitle.visibility = View.GONE
            binding.mAnimationView.setAnimationFromUrl(media.animations)
            binding.mAnimationView.repeatCount = LottieDrawable.INFINITE
            binding.mAnimationView.playAnimation()
        } else {
            binding.mAnimationView.visibility = View.GONE
            if (media.subTitle.isEmpty()) {
                binding.subtitle.visibility = View.GONE
            } else {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = media.subTitle
                // Posted so it runs after layout, when the width has been measured. A width of 80
                // gives a marginEnd of -40.
                binding.subtitle.post(this::adjustSubtitleMargin)
            }
        }
    }

    private fun adjustSubtitleMargin(){
        // 副标题的结束边距设为其宽度一半的负值
        val params = binding.subtitle.layoutParams as ConstraintLayout.LayoutParams
        // The cast needs the subtitle's parent to be a ConstraintLayout. Integer division rounds
        // down, so a width of 81 also gives -40.
        params.marginEnd = -(binding.subtitle.width / 2)
        binding.subtitle.layoutParams = params
    }

    /**
     * 处理lottie解析失败的场景
     */
    private fun Throwable.logError(){
        // Only prints the stack trace; nothing else reacts to the failure.
        this.printStackTrace()
    }
}
