/*
 * Models a vehicle with mutable fields, each given a default so the class can be built with no
 * arguments.
 */
package com.brimezo.channel.data.model.plan

/**
 * JvmField exposes the annotated fields to Java as public fields, and both checks count any
 * nonzero code, negatives included, as true.
 */
data class SimpleVehicle(
    @JvmField
    var id: String = "",
    @JvmField
    var license_no: String = "",
    @JvmField
    var vin: String = "",
    var state_code: Int = 0,
    @JvmField
    var brande_name: String = "",
    @JvmField
    var logo_pic: String = "",
    var mutual_type: Int = 0, // 是否参加互助
    var insurance_type: Int = 0 // 是否有保险
) {
    /**
     * 是否有保险
     */
    fun hasInsurance(): Boolean = insurance_type != 0

    /**
     * 是否加入互助计划
     */
    fun hasJoinedPlan(): Boolean = mutual_type != 0
}
