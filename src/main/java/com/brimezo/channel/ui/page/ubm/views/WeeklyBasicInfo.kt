/*
 * Shows the user header for a weekly report: avatar, name, level icon, period, an animated score
 * and a state view. bindUser is the main entry: it loads the user info, sets the period, calls
 * showScore and sets the state to EMPTY or NONE from the same isEmpty flag. showScore selects one
 * of three score layouts by score band and loads the avatar into that layout's image. Click
 * handling is passed through to the previous-period text and to the state view.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.CircleTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.data.model.weekly.WeeklyUser
import com.brimezo.channel.databinding.ViewWeeklyBasicInfoBinding

class WeeklyBasicInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    LinearLayout(context, attrs, defStyle) {

    private val binding = ViewWeeklyBasicInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun showScore(isEmpty: Boolean, score: Int, avatarUrl: String?) {
        // isEmpty only hides infoLayout; the progress bar, score text and band layout are still
        // updated below.
        binding.infoLayout.visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        // The duration is set before the progress is assigned, so the new value is applied with a
        // 1000 ms duration.
        binding.progressBar.animDuration = 1000
        binding.progressBar.progress = score.toFloat()
        binding.scoreText.text = score.toString()

        // Bands come from the companion ranges: 60 selects the improve layout, 80 the normal
        // layout and 95 the excellent layout. A score outside 0..100, such as 120, matches no
        // branch, so the three layouts keep their previous visibility and no avatar is loaded.
        if (score in lowScoreRange) {
            binding.improveLayout.visibility = View.VISIBLE
            binding.normalLayout.visibility = View.GONE
            binding.excellentLayout.visibility = View.GONE
            GlideProvider.requestManagerOf(binding.improveImage.context).load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.improveImage)
        } else if (score in midScoreRange) {
            binding.improveLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.VISIBLE
            binding.excellentLayout.visibility = View.GONE
            GlideProvider.requestManagerOf(binding.normalImage.context).load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.normalImage)
        } else if (score in highScoreRange) {
            binding.improveLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.GONE
            binding.excellentLayout.visibility = View.VISIBLE
            GlideProvider.requestManagerOf(binding.excellentImage.context).load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.excellentImage)
        }
    }

    fun bindUser(user: WeeklyUser, period: String, score: Int, isEmpty: Boolean) {
        loadUserInfo(user)
        binding.periodText.text = period
        // INVISIBLE rather than GONE keeps the period text's space in the layout when it is empty.
        binding.periodText.visibility = if (TextUtils.isEmpty(period)) View.INVISIBLE else View.VISIBLE
        // The avatar is loaded a second time here, circle-cropped into the band layout, separately
        // from the bordered head portrait loaded in loadUserInfo.
        showScore(isEmpty, score, user.headPortrait)
        setState(if (isEmpty) WeeklyStateView.ViewState.EMPTY else WeeklyStateView.ViewState.NONE)
    }

    fun setState(type: WeeklyStateView.ViewState) {
        binding.stateView.setState(type)
    }

    fun loadUserInfo(user: WeeklyUser) {
        GlideProvider.requestManagerOf(context).load(user.headPortrait)
            .apply(RequestOptions.bitmapTransform(CircleTransformation(1, context.resources.getColor(R.color.color_ffffff))))
            .into(binding.headPortrait)
        binding.userNameText.text = user.name
        GlideProvider.requestManagerOf(context).load(user.levelIcon).into(binding.userLevelIcon)
    }

    fun setOnClickAction(action: (() -> Unit)?) {
        // The listener is installed even when action is null, and a click then does nothing.
        binding.previousText.setOnClickListener {
            action?.invoke()
        }
    }

    fun setStateChangeListener(action: ((WeeklyStateView.ViewState) -> Unit)?) {
        binding.stateView.setOnStateClick(action)
    }

    companion object {
        val lowScoreRange = 0..74
        val midScoreRange = 75..89
        val highScoreRange = 90..100
    }
}
