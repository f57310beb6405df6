/*
 * Shows a URL popup anchored to the fragment's root view with the stored value, but only when the
 * entry type is InviteFriends; any other type makes invoke do nothing.
 */
package com.brimezo.channel.ui.page.new_mine

import app.channel.core.ui.page.mine.entry.MineEntryType
import com.brimezo.channel.ui.page.new_mine.popup.UrlPopup as InvitePosterPopup

class InvitePosterAction(private val entryType: MineEntryType, private val value: String) : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        if (entryType == MineEntryType.InviteFriends) {
            InvitePosterPopup(fragment.requireContext(), value).show(fragment.requireView())
        }
    }
}
