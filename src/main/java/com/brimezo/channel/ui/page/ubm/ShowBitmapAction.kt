/*
 * Callback that hands its stored, possibly null bitmap to the activity's trip-result share method.
 */
package com.brimezo.channel.ui.page.ubm

import android.graphics.Bitmap

class ShowBitmapAction(private val bitmap: Bitmap?) : (TripResultDetailsActivity) -> Unit{
    override fun invoke(it: TripResultDetailsActivity) {
        it.shareTripResult(bitmap)
    }
}
