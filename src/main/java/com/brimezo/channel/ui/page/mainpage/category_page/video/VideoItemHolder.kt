/*
 * Binds one FeedMedia to a grid card. It sizes the thumbnail from the column width and a clamped
 * aspect ratio, loads the cover with Glide, and fills in the title and praise count. create
 * inflates the card view, and bind runs again each time the holder is reused, so every field is
 * reset for each item.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.ImageSize
import app.util.AndroidUtils

class VideoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val thumbnail: ImageView
    private val contentText: TextView
    private val likeCountText: TextView

    init {
        this.thumbnail = itemView.findViewById(R.id.image_view_content_image)
        val playIcon: ImageView = itemView.findViewById(R.id.image_view_play_icon)
        this.contentText = itemView.findViewById(R.id.text_view_content)
        this.likeCountText = itemView.findViewById(R.id.text_view_like_num)
    }

    fun bind(item: FeedMedia) {
        // Keep the height/width ratio between 1:1 and 16:9
        val ratio = item.imageSize.height / item.imageSize.width.toFloat()
        val size: ImageSize =
            if (ratio < 1) {
                ImageSize(1, 1)
            } else if (ratio > 16f / 9f) {
                ImageSize(9, 16)
            } else {
                item.imageSize
            }
        // Two columns share the screen width minus three 10dp gaps, which equals the 15dp of side
        // padding SpacesItemDecoration gives each column; at 1080px screen width and 30px per 10dp
        // this is (1080 - 90) / 2 = 495.
        val measureWidth = (ScreenUtils.getAppScreenWidth() - AndroidUtils.dpToPx(10f) * 3) / 2
        // This is integer math: an 800x1000 image is in range and keeps its size, giving 1000 *
        // 495 / 800 = 618.
        val measureHeight = size.height * measureWidth / size.width
        thumbnail.layoutParams.height = measureHeight
        thumbnail.requestLayout()
        Glide.with(thumbnail).load(item.firstCover()).into(thumbnail)
        contentText.text = item.title
        likeCountText.text = item.praise.toString()
    }

    companion object {
        fun create(parent: ViewGroup): VideoItemHolder {
            return VideoItemHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.epoxy_layout_content_item, parent, false)
            )
        }
    }
}
