package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.data.model.common.Media

/**
 * Diffs one King Kong page of [Media]: items are matched by media id, contents by equals.
 */
class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.mediaId == newItem.mediaId
    }

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem == newItem
    }
}
