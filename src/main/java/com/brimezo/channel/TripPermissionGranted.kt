package com.brimezo.channel

import android.content.Context
import android.content.Intent
import com.brimezo.channel.ui.page.ubm.DrivingActivity

/**
 * After the trip permissions are granted and the trip has started from the trip home: opens the
 * driving page, which shows the trip being recorded.
 */
fun handleTripPermissionGranted(context: Context) {
    context.startActivity(Intent(context, DrivingActivity::class.java))
}
