package feed

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.ui.page.mainpage.models.FeedCategory

/**
 * Diffs the category pages of the feed pager: pages are the same category when their ids match.
 */
class FeedCategoryDiffCallback(
    private val oldList: List<FeedCategory>,
    private val newList: List<FeedCategory>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
