/*
 * Builds VideoActivityViewModel for ViewModelProvider, giving it the repository from
 * ServiceLocator and this factory's starting count.
 */
package com.brimezo.channel.ui.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator

class VideoActivityModelFactory(
    private val videoId: Int
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(VideoActivityViewModel::class.java)) {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }
        return VideoActivityViewModel(
            ServiceLocator.instance.athenaRepository,
            videoId
        ) as T
    }
}
