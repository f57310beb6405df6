/*
 * A feed entry that extends Media with a cover list, a content type, a timestamp and an image
 * size, all read by Gson. equals and hashCode are written by hand over both inherited and own
 * fields, so two instances holding the same values compare equal. firstCover prefers the list over
 * the single cover. updatePraiseNum changes the praise count and rewrites the count inside
 * jumpUrl, so the two stay in step.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.brimezo.channel.data.model.common.Media
import com.google.gson.annotations.SerializedName
import java.util.Objects
import java.util.regex.Pattern

class FeedMedia(
        val coverList: List<String> = emptyList(),
        @SerializedName(value = "content_type")
        val contentType: Int = 1,
        @SerializedName(value = "mtime_int")
        val createTime: Long = 0,
        @SerializedName(value = "cover_attr")
        val imageSize: ImageSize = ImageSize()
) : Media() {

    override fun hashCode(): Int {
        // Built from the same fields that equals compares, so equal items always hash equally.
        return Objects.hash(itemType, cover, coverList, title, subTitle, localCoverResId, jumpUrl, praise, pitId, mediaId, dataFlag, positionFlag, contentType, createTime, imageSize, contentType, createTime, imageSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedMedia) return false
        return itemType == other.itemType && cover == other.cover && coverList == other.coverList &&
                title == other.title && subTitle == other.subTitle && localCoverResId == other.localCoverResId &&
                jumpUrl == other.jumpUrl && praise == other.praise && pitId == other.pitId &&
                mediaId == other.mediaId && dataFlag == other.dataFlag && positionFlag == other.positionFlag &&
                contentType == other.contentType && createTime == other.createTime && imageSize == other.imageSize
    }

    // 列表第一个cover
    fun firstCover(): String = coverList.firstOrNull() ?: cover

    /**
     * 更新点赞数量
     *
     * newPraiseNum: Int  新的点赞数目
     */
    fun updatePraiseNum(newPraiseNum: Int) {
        // 如果赞的数量没有改变，什么都不做
        if (praise == newPraiseNum) {
            // Returning here leaves jumpUrl untouched when the count has not changed.
            return
        }

        praise = newPraiseNum
        // Every "praise=" followed by digits, or by none, is rewritten. For example,
        // 'a?praise=12&b=1' updated to 15 becomes 'a?praise=15&b=1'. A URL without "praise=" is
        // left as it is.
        jumpUrl = Pattern.compile("praise=\\d*").matcher(jumpUrl).replaceAll("praise=$praise")
    }
}
