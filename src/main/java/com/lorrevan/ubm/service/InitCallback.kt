/*
 * Internal callback whose single method, preTripNoneFinish, receives a trip id.
 */
package com.lorrevan.ubm.service

internal interface InitCallback {

    fun preTripNoneFinish(tripId: String)

}
