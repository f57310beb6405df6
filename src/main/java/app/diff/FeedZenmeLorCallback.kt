package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia

/**
 * [ZenmeLorCallback] for the feed lists' [FeedMedia]: items are matched by cover, contents by
 * equals.
 */
class FeedZenmeLorCallback : DiffUtil.ItemCallback<FeedMedia>() {
    override fun areItemsTheSame(oldItem: FeedMedia, newItem: FeedMedia): Boolean {
        return oldItem.cover == newItem.cover
    }

    override fun areContentsTheSame(oldItem: FeedMedia, newItem: FeedMedia): Boolean {
        return oldItem == newItem
    }
}
