/*
 * Initialises the shared MapStyleHolder instance with the given context.
 */
package com.brimezo.channel.vm.umb

import android.content.Context
import app.trip.map.MapStyleHolder

fun TripActiveViewModel.parStyleMapOption(context: Context) {
    MapStyleHolder.instance.init(context)
}
