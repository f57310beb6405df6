/*
 * Shows a carousel of weekly trips and reports which trip the user selected. bindTrips rebuilds
 * one carousel model per trip, and each model's select callback forwards the selected string to
 * the listener stored by setListener.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.data.model.weekly.WeeklyTrip
import com.brimezo.channel.databinding.ViewWeeklyDriveCashBinding
import brinotix.WeeklyDriveCashItemModel

class WeeklyDriveCash @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val binding: ViewWeeklyDriveCashBinding =
        ViewWeeklyDriveCashBinding.inflate(
            LayoutInflater.from(context),
           this,
            true
        )
    /**
     * Read when a selection happens rather than when models are built, so setListener may be
     * called before or after bindTrips and the latest listener always receives the callback.
     */
    private var listener: ((String) -> Unit)? = null

    init {
        setPadding(0, SizeUtils.dp2px(20f), 0, 0)
    }

    fun bindTrips(trips: List<WeeklyTrip>) {
        // Ids come from list positions, so each model in one call gets a distinct id such as
        // "weeklyDriveCashItem0".
        binding.carousel.setModels(trips.mapIndexedTo(ArrayList()) { index, trip ->
            WeeklyDriveCashItemModel()
                .id("weeklyDriveCashItem$index")
                .setFullTrip(trip)
                .setOnSelectListener { it ->
                    listener?.invoke(it)
                }
        })
    }

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }
}
