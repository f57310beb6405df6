/*
 * Suspends on the API service's public-info fetch and returns its result.
 */
package com.brimezo.channel.vm.state

suspend fun HomePageViewModel.fetchPublicInfo() = with(apiService) { fetchPublicInfo() }
