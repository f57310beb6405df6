/*
 * Suspends on the API service's vehicle list fetch and returns its result.
 */
package com.brimezo.channel.vm.state

suspend fun HomePageViewModel.fetchVehicleList() = with(apiService) { fetchVehicles() }
