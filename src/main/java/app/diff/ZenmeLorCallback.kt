/*
 * Tells DiffUtil how Media items change, using cover as identity and equals() for content.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.data.model.common.Media

class ZenmeLorCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        // Items that share a cover value are matched to each other as the same item.
        return oldItem.cover == newItem.cover
    }

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem == newItem
    }
}
