/*
 * Mutable reward balances, all starting at zero; reward is a whole number, and the other amounts
 * are Floats.
 */
package com.brimezo.channel.data.model.prize

class RewardAccount {

    /**
     * total : 60
     * minActivityWithdraw : 0
     * activityIncome : 0
     * reward : 3
     * inviteIncome : 0
     */

    var total: Float = 0.toFloat()
    var minActivityWithdraw: Float = 0.toFloat()
    var activityIncome: Float = 0.toFloat()
    var reward: Int = 0
    var inviteIncome: Float = 0.toFloat()
}
