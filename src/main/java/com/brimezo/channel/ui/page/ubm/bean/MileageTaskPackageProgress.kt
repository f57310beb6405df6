/*
 * Holds progress of a mileage task package: distance driven so far as a Float against an Int
 * total.
 */
package com.brimezo.channel.ui.page.ubm.bean

data class MileageTaskPackageProgress(
    // 已行驶公里数
    val mileage: Float,
    // 总里程
    val totalMileage: Int,
) {
    override fun toString(): String {
        return "MileageTaskPackageProgress(" +
                "mileage=$mileage, " +
                "totalMileage=$totalMileage" +
                ")"
    }
}
