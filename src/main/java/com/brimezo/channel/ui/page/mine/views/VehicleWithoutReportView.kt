/*
 * A white card for a vehicle without a report. bindVehicle sets the brand picture and the title
 * and subtitle, and falls back to the default car image when the URL is null, empty or fails to
 * load. Taps on the brand view and on the switch view go to two nullable callbacks, which do
 * nothing until they are assigned.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.brimezo.channel.R
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.databinding.EpoxyMineVehicleWithoutReportBinding

class VehicleWithoutReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        EpoxyMineVehicleWithoutReportBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The host assigns these after construction, and leaving one null makes its tap do nothing.
     */
    var onClickDetectVehicle: (() -> Unit)? = null
    var onClickSwitchVehicle: (() -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        binding.vehicleBrand.setOnClickListener {
            onClickDetectVehicle?.invoke()
        }
        binding.switchVehicle.setOnClickListener {
            onClickSwitchVehicle?.invoke()
        }
    }

    fun bindVehicle(vehicle: UserVehicle) {
        if (vehicle.brandPicUrl.isNullOrEmpty()) {
            binding.vehicleIcon.setImageResource(R.drawable.ic_mine_default_car)
        } else {
            Glide.with(this)
                .load(Uri.parse(vehicle.brandPicUrl))
                .placeholder(R.drawable.ic_mine_default_car)
                .error(R.drawable.ic_mine_default_car)
                .into(binding.vehicleIcon)
        }

        binding.title.text = vehicle.displayedTitle()
        binding.subtitle.text = vehicle.displayedSubtitle()
    }
}
