/*
 * Callback reporting a stop: trip id on success, nullable reason on failure.
 */
package com.lorrevan.ubm.service

interface StopCallback {


    fun onSuccess(tripId: String)

    fun onFail(reason: String?)


}
