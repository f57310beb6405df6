/*
 * A ConstraintLayout that inflates its avatar-entry layout into itself when it is built and sets
 * the bg_item background. It then loads an image URL into the binding's badge view with Glide,
 * clipped to rounded corners.
 */
package com.brimezo.channel.ui.page.profile.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxyUserAvatarEntryViewBinding
import app.util.UnitUtils

class UserAvatarEntryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defAttrStyle) {
    val binding: EpoxyUserAvatarEntryViewBinding =
        EpoxyUserAvatarEntryViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.bg_item)
    }

    /**
     * The Glide request is tied to this view through GlideProvider.requestManagerOf(this), and the
     * corner radius is UnitUtils.intToPx(24).
     */
    fun loadAvatar(url: String) {
        GlideProvider.requestManagerOf(this)
            .load(url)
            .apply(RequestOptions().transform(RoundedCorners(UnitUtils.intToPx(24))))
            .into(binding.badge)
    }
}
