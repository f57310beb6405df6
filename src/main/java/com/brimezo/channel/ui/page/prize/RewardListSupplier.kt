/*
 * Returns a new, empty ArrayList of Reward items each time it is invoked.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.Reward

object RewardListSupplier : () -> ArrayList<Reward> {
    override fun invoke(): ArrayList<Reward> {
        return arrayListOf()
    }
}
