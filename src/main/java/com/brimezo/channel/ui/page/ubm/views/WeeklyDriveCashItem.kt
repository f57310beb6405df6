/*
 * Binds one trip into a data-bound layout and reports that trip's id when the item is clicked.
 * bindTrip must run before setOnTripClick, because the click handler reads the trip that is bound
 * at that moment.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brimezo.channel.data.model.weekly.WeeklyTrip
import com.brimezo.channel.databinding.ViewWeeklyDriveCashItemBinding

class WeeklyDriveCashItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val binding: ViewWeeklyDriveCashItemBinding
    init {
        binding = ViewWeeklyDriveCashItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindTrip(trip: WeeklyTrip) {
        binding.trip = trip
    }

    fun setOnTripClick(listener: ((String) -> Unit)?) {
        // If no trip is bound yet, no click handler is set at all. The trip is captured now, so
        // after a later bindTrip the clicks still report the old tripId until setOnTripClick is
        // called again.
        binding.trip?.let { tripItem ->
            binding.setOnItemClick {
                listener?.invoke(tripItem.tripId)
            }
        }
    }
}
