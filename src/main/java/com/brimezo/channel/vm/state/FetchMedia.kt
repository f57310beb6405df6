/*
 * Suspends while the repository uploads a body made from the plan-page request.
 */
package com.brimezo.channel.vm.state

import com.brimezo.channel.data.model.body.PitsMediaBodyType

suspend fun HomePageViewModel.fetchMedia() =
    with(repository) {
        uploadPitsMedia(PitsMediaBodyType.PlanPageType.request.toBody())
    }
