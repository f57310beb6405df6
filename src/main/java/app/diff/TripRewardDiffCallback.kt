/*
 * Tells DiffUtil how trip reward rows change, using id for identity and equals() for content.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity

class TripRewardDiffCallback : DiffUtil.ItemCallback<TripRewardEntity>() {
    override fun areItemsTheSame(oldItem: TripRewardEntity, newItem: TripRewardEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TripRewardEntity, newItem: TripRewardEntity): Boolean {
        // A row with the same id but unequal contents is rebound in place rather than treated as a
        // move.
        return oldItem == newItem
    }
}
