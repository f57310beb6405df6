package com.brimezo.channel.ui.page.main

class PaddingUpdater(
    private val fragment: HomePageFragment, private val callback: HomePageFragment.VehicleStateCallback,
    private val showVehicleState: Boolean
) : Runnable {

    override fun run() {
        // Leave room below the content for the vehicle state bar when it is shown
        val bodyPadding = if (showVehicleState) {
            fragment.binding.vehicleState.measuredHeight + callback.getBannerMargin() * 2
        } else {
            callback.getBannerMargin()
        }
        fragment.binding.contentLayout.setPadding(0, 0, 0, bodyPadding)
    }

}
