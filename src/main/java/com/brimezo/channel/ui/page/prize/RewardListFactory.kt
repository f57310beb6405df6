/*
 * Supplies a new, empty, mutable list of Reward items on each invocation.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.Reward

object RewardListFactory : () -> ArrayList<Reward> {
    override fun invoke(): ArrayList<Reward> {
        return ArrayList<Reward>()
    }
}
