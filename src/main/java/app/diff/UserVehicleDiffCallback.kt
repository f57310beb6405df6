package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.data.model.shop.UserVehicle

/**
 * Diffs the user's vehicles in the select-vehicle list: items are matched by vehicle id, contents
 * by equals.
 */
class UserVehicleDiffCallback : DiffUtil.ItemCallback<UserVehicle>() {
    override fun areItemsTheSame(oldItem: UserVehicle, newItem: UserVehicle): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserVehicle, newItem: UserVehicle): Boolean {
        return oldItem == newItem
    }
}
