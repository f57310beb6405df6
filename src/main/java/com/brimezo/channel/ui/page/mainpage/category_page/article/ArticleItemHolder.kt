/*
 * Binds one article feed item into its row view: the title, like count, image grid and a creation
 * time written relative to now. Holders are built through the companion's create, which inflates
 * the row without attaching it so that RecyclerView can add it itself.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ItemMainFlowArticleBinding
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArticleItemHolder(val binding: ItemMainFlowArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object FACTORY {
        fun create(parent: ViewGroup): ArticleItemHolder {
            val binding = ItemMainFlowArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArticleItemHolder(binding)
        }
    }

    fun bind(item: FeedMedia) {
        binding.apply {
            title.setContent(item.title)
            like.text = item.praise.toString()
            // createTime is read as epoch milliseconds, because it is compared against
            // System.currentTimeMillis.
            createTime.text = formatRelativeTime(itemView.context, item.createTime)
            imageGrid.setData(item.coverList)
        }
    }

    // 相对时间格式化方法
    private fun formatRelativeTime(context: Context, timestamp: Long): String {
        val now = System.currentTimeMillis()
        // A timestamp later than now gives a negative difference, which falls through to the
        // just-now branch.
        val difference = now - timestamp

        return when {
            // Branches are checked from the largest unit down, so each one only sees differences
            // below the previous threshold.
            difference >= 8 * 24 * 60 * 60 * 1000L -> {
                // 超过 8 天显示日期
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))
            }
            difference >= 24 * 60 * 60 * 1000L -> {
                // 超过 1 天但不足 8 天，显示 "x 天前"
                val days = difference / (24 * 60 * 60 * 1000L)
                // Integer division floors the count, so 3 days 23 hours shows as 3 days; hours and
                // minutes below are floored the same way.
                context.getString(R.string.n_days_ago, days)
            }
            difference >= 60 * 60 * 1000L -> {
                // 超过 1 小时但不足 1 天，显示 "x 小时前"
                val hours = difference / (60 * 60 * 1000L)
                context.getString(R.string.n_hours_ago, hours)
            }
            difference >= 60 * 1000L -> {
                // 超过 1 分钟但不足 1 小时，显示 "x 分钟前"
                val minutes = difference / (60 * 1000L)
                context.getString(R.string.n_minutes_ago, minutes)
            }
            else -> {
                // 少于 1 分钟，显示 "刚刚"
                context.getString(R.string.just_now)
            }
        }
    }
}
