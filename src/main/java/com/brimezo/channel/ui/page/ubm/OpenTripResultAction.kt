/*
 * Opens the details of the view model's trip history entry, tagged with a source label; nothing
 * happens when there is no entry or its trip id is empty.
 */
package com.brimezo.channel.ui.page.ubm

object OpenTripResultAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.viewModel.tripHistory.value?.let {
            if (it.trip_id.isNotEmpty()) {
                // 跳转历史行程详情
                fragment.startActivity(TripResultDetailsActivity.createIntentWithSource(fragment.requireContext(), it.trip_id, "UBM首页"))
            }
        }
    }
}
