/*
 * Maps a tapped mine entry type to its action and runs that action through the dispatcher, which
 * supplies the fragment; types without a branch fall into the empty else and do nothing.
 */
package com.brimezo.channel.ui.page.new_mine

import app.channel.core.config.Constant
import app.channel.core.ui.page.mine.entry.MineEntryType
import app.channel.core.ui.page.mine.popup.InviteFriendsPopup
import app.util.AnalyticsHelper
import com.blankj.utilcode.util.ToastUtils
import com.aichejia.channel.R
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.HostActivity

class MineTypeClickHandler(private val dispatcher: NewMineFragment.ActionDispatcher) : (MineEntryType) -> Unit {
    override fun invoke(type: MineEntryType) {
        // The fragment is only reachable inside the dispatched lambda, so every branch below works
        // with whatever fragment the dispatcher passes in.
        dispatcher.dispatch { fragment ->
            when (type) {
                MineEntryType.CitiesWithPlan -> {
                    fragment.startActivity(BrowserActivity.createIntent(fragment.requireActivity(), Constant.URL_CITIES_WITH_PLAN))
                }
                MineEntryType.OpenBankAccount -> {
                    fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), Constant.URL_OPEN_BANK_ACCOUNT))
                }
                MineEntryType.InviteFriends -> {
                    // The exam result picks one of three outcomes: null shows the unavailable
                    // toast, status 1 shows the invite friends popup, and any other status goes on
                    // to the poster URL.
                    val examResult = fragment.viewModel.examPosterLive.value
                    if (examResult == null) {
                        ToastUtils.showShort(R.string.invite_friends_unavailable)
                    } else if (examResult.status == 1) {
                        InviteFriendsPopup(fragment.requireContext()).show(fragment.requireView())
                    } else {
                        val url = fragment.viewModel.inviteImgLive.value
                        // With no poster URL yet, the view model is asked to load it and nothing
                        // is shown on this tap; a non-empty URL is shown at once in the URL popup.
                        if (url == null || url.isEmpty()) {
                            fragment.viewModel.loadInvitePoster()
                        } else {
                            fragment.showUrlPopup(fragment.viewModel.inviteImgLive.value!!)
                        }
                    }
                    // Tracked on every InviteFriends tap, whichever of the three outcomes ran.
                    AnalyticsHelper.trackEvent(fragment.requireContext(), "me_invitation_click")
                }
                MineEntryType.Settings -> {
                    fragment.startActivity(HostActivity.createIntent(fragment.requireActivity(), R.id.setting_fragment))
                }
                MineEntryType.Scanner -> {
                    dispatcher.launchScan(fragment)
                }
                else -> {
                }
            }
        }
    }
}
