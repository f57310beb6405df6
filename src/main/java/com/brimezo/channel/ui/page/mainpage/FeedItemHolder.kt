/*
 * Binds one feed entry to a card in a two-column list. It sizes the cover image from the entry's
 * aspect ratio, loads the cover with Glide, and fills in the title, the praise count and a play
 * icon. Holders are made through create, which inflates the card layout, and bind fills them again
 * each time a position is shown.
 */
package com.brimezo.channel.ui.page.mainpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aichejia.channel.R
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.ImageSize

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SizeUtils

class FeedItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val contentImage = itemView.findViewById<ImageView>(R.id.image_view_content_image)
    private val playIcon = itemView.findViewById<ImageView>(R.id.image_view_play_icon)
    private val content = itemView.findViewById<TextView>(R.id.text_view_content)
    private val likeNum = itemView.findViewById<TextView>(R.id.text_view_like_num)

    fun bind(item: FeedMedia) {
        // Keep the cover's aspect ratio between 1:1 and 9:16
        val ratio = item.imageSize.height.toFloat() / item.imageSize.width
        // The ratio is height over width. A 300x200 cover (ratio 0.67) is widened to 1:1, a
        // 900x2000 cover (ratio 2.22) is cut to 9:16, and a 1080x1440 cover (ratio 1.33) keeps its
        // own size.
        val clampedSize = when {
            ratio < 1 -> ImageSize(1, 1)
            ratio > 16f / 9 -> ImageSize(9, 16)
            else -> item.imageSize
        }

        // Two columns share the screen width left after three 10dp gaps
        val imageHeight = ((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(10F) * 3) / 2) *
                clampedSize.height / clampedSize.width
        // The height is set on every bind because holders are recycled. With a 1080px screen and
        // 10dp = 30px, a column is (1080 - 90) / 2 = 495px, so a 9:16 cover gets 495 * 16 / 9 =
        // 880px; the arithmetic is integer and truncates.
        contentImage.layoutParams.height = imageHeight
        contentImage.requestLayout()
        Glide.with(contentImage)
                .load(item.cover)
                .into(contentImage)
        content.text = item.title
        likeNum.text = item.praise.toString()
        // The icon shows only when contentType is 2 and is hidden otherwise, which also clears it
        // on a recycled holder.
        playIcon.visibility = if (item.contentType == 2) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(parent: ViewGroup): FeedItemHolder {
            // Inflated with attachToRoot false, so RecyclerView attaches the view itself.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.epoxy_layout_content_item, parent, false)
            return FeedItemHolder(view)
        }
    }
}
