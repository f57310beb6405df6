/*
 * Handles a vehicle-select tap: while TripManager reports an existing trip it only shows a toast;
 * otherwise it shows a VehicleSelectPopup with the view model's vehicles, the current plan id, and
 * a VehicleSwitchListener built from the fragment and that same list.
 */
package com.brimezo.channel.ui.page.main

import android.view.View
import app.shared.core.ui.feature.trip.TripManager
import app.shared.core.ui.widget.VehicleSelectPopup
import app.shared.core.util.PlanUtils
import com.aichejia.channel.R
import com.blankj.utilcode.util.ToastUtils

/**
 * The view given here is passed to VehicleSelectPopup.show on each invocation.
 */
class VehicleSelectClick(private val view: View) : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        if (TripManager.getInstance().isTripExisting(fragment.requireContext())) {
            //存在行程
            ToastUtils.showShort(fragment.getString(R.string.toast_exist_trip))
            return
        }

        val vehicles = fragment.viewModel.vehicles.value
        // If the vehicles list has not been loaded yet, the tap does nothing.
        if (vehicles != null) {
            VehicleSelectPopup(fragment.requireContext()).show(
                vehicles, PlanUtils.getCurrentPlanId(),
                view, HomePageFragment.VehicleSwitchListener(fragment, vehicles)
            )
        }
    }

}
