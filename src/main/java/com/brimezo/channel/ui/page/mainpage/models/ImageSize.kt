/*
 * Width and height read by Gson from the keys w and h, each defaulting to 1. Equality and hashing
 * compare both values.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.google.gson.annotations.SerializedName
import java.util.Objects

class ImageSize(
        @SerializedName(value = "w")
        val width: Int = 1,
        @SerializedName(value = "h")
        val height: Int = 1
) {
    override fun hashCode(): Int {
        return Objects.hash(width, height)
    }

    override fun equals(other: Any?): Boolean {
        return other is ImageSize && width == other.width && height == other.height
    }
}
