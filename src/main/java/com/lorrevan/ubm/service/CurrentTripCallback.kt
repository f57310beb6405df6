/*
 * Callback receiving the id of the current trip when it finishes.
 */
package com.lorrevan.ubm.service

interface CurrentTripCallback {

    fun onFinish(tripId: String)

}
