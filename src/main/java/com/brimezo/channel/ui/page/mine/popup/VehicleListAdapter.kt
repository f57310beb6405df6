/*
 * Binds a list of UserVehicle rows, each showing a brand image and two lines of text, and passes
 * the tapped row's position to an optional callback. ListAdapter diffs each submitted list with
 * UserVehicleDiffCallback, so only the rows that changed are rebound.
 */
package com.brimezo.channel.ui.page.mine.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brimezo.channel.R
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.databinding.ItemSelectVehicleListBinding
import app.diff.UserVehicleDiffCallback

class VehicleListAdapter(
    private val itemClickListener: ((position: Int) -> Unit)?
) : ListAdapter<UserVehicle, VehicleListAdapter.VehicleHolder>(UserVehicleDiffCallback()) {

    override fun onBindViewHolder(holder: VehicleHolder, position: Int) {
        val it = getItem(position)
        holder.bind(it)
        // The position is captured when the row is bound and passed to the callback as is.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleHolder {
        return VehicleHolder(parent)
    }

    class VehicleHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_select_vehicle_list, parent, false)
    ) {
        val binding = ItemSelectVehicleListBinding.bind(itemView)
        fun bind(vehicle: UserVehicle) {
            // Placeholder and error use the same default car drawable, so a row shows it while
            // loading and when the load fails.
            Glide.with(itemView)
                .load(vehicle.brandPicUrl)
                .placeholder(R.drawable.ic_default_car)
                .error(R.drawable.ic_default_car)
                .into(binding.icon)
            binding.title.text = vehicle.displayedTitle()
            binding.subtitle.text = vehicle.displayedSubtitle()
        }
    }
}
