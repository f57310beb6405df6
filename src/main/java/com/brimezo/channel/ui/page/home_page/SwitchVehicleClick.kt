/*
 * Handles the vehicle switch control. It refuses with a toast while a trip is recording. Otherwise
 * it maps the view model's vehicle list into dialog entries and shows VehicleSwitchDialog anchored
 * to the given view. The stored current vin and a listener holding the original list are passed to
 * the dialog.
 */
package com.brimezo.channel.ui.page.home_page

import android.view.View
import app.trip.UbmTripController
import app.util.AppUserUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.vm.state.HomePageViewModel
import ui.VehicleSwitchDialog
import kotlinx.coroutines.runBlocking

class SwitchVehicleClick(private val view: View) : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        // Switching is not allowed while a trip is being recorded
        if (UbmTripController.instance().isRecording(fragment.requireContext())) {
            ToastUtils.showShort(fragment.getString(R.string.toast_exist_trip))
            return
        }

        val viewModel: HomePageViewModel = fragment.viewModel
        // Nothing is shown if the vehicle list has not loaded.
        val vehicleList: List<SimpleVehicle> = viewModel.vehicleList.value ?: return

        // runBlocking waits on the suspending vin lookup on the calling thread, so the dialog is
        // built only after it returns.
        val currentVin: String = runBlocking { AppUserUtils.getVin() }
        val list: List<VehicleSwitchDialog.VehicleInfo> = vehicleList.map {
            VehicleSwitchDialog.VehicleInfo().apply {
                vehicleId = it.vin
                logoUrl = it.logo_pic
                license = it.license_no
                brand = it.brande_name
            }
        }
        VehicleSwitchDialog(fragment.requireContext())
            .show(list, currentVin, view, HomePageFragment.VehicleSwitchListener(fragment, vehicleList))
    }
}
