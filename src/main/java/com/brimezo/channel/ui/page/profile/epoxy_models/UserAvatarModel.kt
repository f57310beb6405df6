package com.brimezo.channel.ui.page.profile.epoxy_models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * The avatar row at the top of the profile list, a UserAvatarEntryView built in code.
 */
class UserAvatarModel : EpoxyModel<UserAvatarEntryView>() {
    private var url = ""

    fun imageUrl(imageUrl: String) = apply { url = imageUrl }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): UserAvatarEntryView {
        return UserAvatarEntryView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UserAvatarEntryView) {
        super.bind(view)
        view.loadAvatar(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAvatarModel || !super.equals(other)) return false
        return url == other.url
    }

    override fun hashCode(): Int = 31 * super.hashCode() + url.hashCode()
}
