package com.brimezo.channel.data.model.mine

/**
 * A vehicle of the user that holds insurance policies: its licence number and VIN, the insurer's
 * service phone number and the end dates of the compulsory traffic and the commercial policy.
 */
data class VehicleWithInsurance(
    val vin: String = "",
    val licenseNo: String = "",
    val phoneNumber: String = "",
    val traffic: Policy = Policy(),
    val business: Policy = Policy()
) {
    /**
     * One policy of the vehicle; endTime is the date it runs out, as the server formats it.
     */
    data class Policy(
        val endTime: String = ""
    )
}
