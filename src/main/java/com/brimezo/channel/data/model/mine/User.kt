package com.brimezo.channel.data.model.mine

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the profile call returns it; AppUserUtils keeps it as JSON. Open so
 * EmptyUser can stand for "no one signed in" (all fields empty).
 */
open class User(
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("portrait")
    val portrait: String = "",
    @SerializedName("level_desc")
    val levelDesc: String = "",
    @SerializedName("level_icon")
    val levelIcon: String = ""
) {
    /** Whether an Alipay authorization is on file; the older prize screen sets it after a withdrawal. */
    @SerializedName("has_ali_token")
    @get:JvmName("isHasAliToken")
    var hasAliToken: Boolean = false
}
