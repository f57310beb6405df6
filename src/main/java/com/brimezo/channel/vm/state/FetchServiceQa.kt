/*
 * Suspends on the cache repository's problem fetch, returning whatever it yields.
 */
package com.brimezo.channel.vm.state

suspend fun HomePageViewModel.fetchServiceQa() = with(cacheRepository) { fetchProblems() }
