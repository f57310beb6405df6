package com.brimezo.channel.ui.page.setting.epoxy_models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * The foot of the settings list, a SettingFooterView built in code: the version and the logout
 * button, whose click runs the given action.
 */
class FooterModel : EpoxyModel<SettingFooterView>() {
    private var logoutAction: (() -> Unit)? = null

    fun onScopedLaunchRun(action: () -> Unit) = apply { logoutAction = action }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): SettingFooterView {
        return SettingFooterView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: SettingFooterView) {
        super.bind(view)
        view.onClickLogout = logoutAction
    }

    override fun unbind(view: SettingFooterView) {
        super.unbind(view)
        view.onClickLogout = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterModel || !super.equals(other)) return false
        return (logoutAction == null) == (other.logoutAction == null)
    }

    override fun hashCode(): Int = 31 * super.hashCode() + (if (logoutAction != null) 1 else 0)
}
