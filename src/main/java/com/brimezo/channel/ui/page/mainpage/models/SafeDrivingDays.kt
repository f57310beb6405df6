/*
 * Plain class that Gson reads from safety_drive_time, is_mga and is_mutual, with hand-written
 * equals and hashCode over all three Int fields.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.google.gson.annotations.SerializedName

class SafeDrivingDays(
    @SerializedName("safety_drive_time")
    val safeDrivingDays: Int = -1,

    @SerializedName("is_mga")
    val isMgaUser: Int = 0,

    @SerializedName("is_mutual")
    val isHzUser: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or other class is never equal; otherwise all three fields must match.
        if (javaClass != other?.javaClass) return false

        other as SafeDrivingDays

        if (safeDrivingDays != other.safeDrivingDays) return false
        if (isMgaUser != other.isMgaUser) return false
        if (isHzUser != other.isHzUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: values 5, 1, 0 give (5*31+1)*31+0 = 4836.
        var result = safeDrivingDays
        result = 31 * result + isMgaUser
        result = 31 * result + isHzUser
        return result
    }
}
