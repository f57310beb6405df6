/*
 * Result of combining images: a success flag and the path of the produced image.
 */
package com.brimezo.channel.data.model.weekly

data class MergeImageResult(
    val successful: Boolean,      //图片合成是否成功
    val imagePath: String         //图片所在的位置

)
