/*
 * Callback for handling an unfinished trip: nullable trip id on finish, nullable reason on
 * failure.
 */
package com.lorrevan.ubm.service

interface OnHandleUnFinishTrip {

    fun onFinish(tripId: String?)

    fun onFail(reason: String?)

}
