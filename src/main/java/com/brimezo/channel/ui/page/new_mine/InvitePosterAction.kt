package com.brimezo.channel.ui.page.new_mine

import app.channel.core.ui.page.mine.entry.MineEntryType
import app.channel.core.ui.page.mine.popup.InvitePosterPopup

class InvitePosterAction(private val entryType: MineEntryType, private val value: String) : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        if (entryType == MineEntryType.InviteFriends) {
            InvitePosterPopup(fragment.requireContext(), value).show(fragment.requireView())
        }
    }
}
