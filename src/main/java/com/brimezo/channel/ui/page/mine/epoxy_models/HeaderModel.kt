/*
 * Lays out the mine-page header from an inflated binding and forwards taps to three nullable
 * callbacks that the owner assigns. The owner pushes content in through the setters, which either
 * load images with Glide (the avatar circle-cropped) or set text directly. setupBonusViews must
 * run after the labels have been measured, because it reads their measured widths to cap the two
 * value fields. It is also the only place the bonus tap handlers get wired.
 */
package com.brimezo.channel.ui.page.mine.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxyMineFragmentHeaderBinding
import ui.setOnClickListeners
import app.util.AndroidUtils

class HeaderModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding: EpoxyMineFragmentHeaderBinding =
        EpoxyMineFragmentHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var clickUserInfo: (() -> Unit)? = null

    var clickCashBonus: (() -> Unit)? = null

    var clickBonus: (() -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white100))

        // The callback is read at tap time, so it may be assigned after construction; while it is
        // null the tap does nothing.
        binding.separatorLeft.setOnClickListener {
            clickUserInfo?.invoke()
        }
    }

    fun setupBonusViews() {
        val subDot = AndroidUtils.dpToPx(24f)

        // Both values share the screen width left beside the two labels
        val subWidth =
            binding.leftSubtitle.measuredWidth + binding.leftTitle.measuredWidth + subDot
        // Example: on a 1080-wide screen with labels 200 and 160 wide and a spacing of 72, each
        // marquee is capped at (1080 - 432) / 2 = 324. Before measurement both label widths are 0,
        // so the cap comes out wider.
        val maxWidth = (AndroidUtils.cachedWidth - subWidth) / 2
        binding.leftSubtitleContent.maxWidth = maxWidth
        binding.rightSubtitle.maxWidth = maxWidth

        binding.rightTitle.maxWidth = AndroidUtils.cachedWidth / 3

        binding.leftGroup.setOnClickListeners {
            clickBonus?.invoke()
        }

        binding.rightGroup.setOnClickListeners {
            clickCashBonus?.invoke()
        }
    }

    fun setAvatarUrl(url: String) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.leftIcon)
    }

    fun setBonusIconUrl(url: String) {
        Glide.with(context)
            .load(url)
            .into(binding.rightIcon)
    }

    fun setBonusValue(text: CharSequence) {
        binding.leftSubtitleContent.text = text
    }

    fun setCashBonusValue(text: CharSequence) {
        binding.rightSubtitle.text = text
    }

    fun setMemberText(text: CharSequence) {
        binding.rightTitle.text = text
    }


}
