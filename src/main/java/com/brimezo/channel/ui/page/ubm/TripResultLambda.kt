/*
 * Opens trip result details for the held trip id, passing an empty string as the source.
 */
package com.brimezo.channel.ui.page.ubm

/**
 * 打开行程结果详情
 * */
class TripResultLambda(private val tripId: String) : Function1<WeeklyDetailFragment, Unit> {

  override fun invoke(fragment: WeeklyDetailFragment) {
    val context = fragment.requireContext()
    TripResultDetailsActivity.createIntentWithSource(context, tripId, "").run(fragment::startActivity)
  }
}
