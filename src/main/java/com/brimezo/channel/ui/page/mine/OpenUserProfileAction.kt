/*
 * Starts the user profile screen with the intent that UserProfileFragment.createIntent builds from
 * the fragment's context.
 */
package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.ui.page.profile.UserProfileFragment

object OpenUserProfileAction : ((MineFragment) -> Unit) {

    override operator fun invoke(fragment: MineFragment) {
        fragment.startActivity(UserProfileFragment.createIntent(fragment.requireContext()))
    }
}
