/*
 * Callback whose onFinish receives a mutable list of strings named trips.
 */
package com.lorrevan.ubm.service

interface LocalTripCallback {
    fun onFinish(trips: MutableList<String>)
}
