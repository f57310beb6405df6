/*
 * Wraps vid in a VidBody and awaits the API service's detail fetch.
 */
package com.brimezo.channel.vm.state

import com.brimezo.channel.data.model.body.VidBody

suspend fun HomePageViewModel.fetchVehicleDetail(vid: String) =
    with(apiService) { fetchVehicleDetail(VidBody(vid)) }
