package com.brimezo.channel.data.model.mine

import com.google.gson.annotations.SerializedName

/**
 * The bank card the user's withdrawals go to; the number is null while no card is bound.
 */
class UserBankInfo(
    @SerializedName("card_no")
    val cardNo: String? = null
)
