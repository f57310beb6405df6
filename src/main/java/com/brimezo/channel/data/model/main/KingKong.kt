/*
 * An immutable data holder for an entry with an id, title, image URL, drawable resource id and
 * target URL, plus a fluent builder that gathers the same five values and produces one instance.
 */
package com.brimezo.channel.data.model.main

import androidx.annotation.DrawableRes

data class KingKong(
    val id: String,
    val title: String,
    val imgUrl: String,
    @DrawableRes val imgResId: Int,
    val jumpUrl: String
) {

    /**
     * Each setter stores its value and returns the same builder so calls chain; fields left unset
     * reach build as empty strings or zero.
     */
    class Builder {

        var imgResId: Int = 0
            private set

        var id: String = ""
            private set

        var title: String = ""
            private set

        var imgUrl: String = ""
            private set

        var jumpUrl: String = ""
            private set

        fun setId(id: String): Builder {
            this.id = id
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setUmgUrl(imgUrl: String): Builder {
            this.imgUrl = imgUrl
            return this
        }

        fun setImgResId(imgResId: Int): Builder {
            this.imgResId = imgResId
            return this
        }

        fun setJumpUrl(jumpUrl: String): Builder {
            this.jumpUrl = jumpUrl
            return this
        }

        fun build(): KingKong {
            return KingKong(id, title, imgUrl, imgResId, jumpUrl)
        }

    }

}
