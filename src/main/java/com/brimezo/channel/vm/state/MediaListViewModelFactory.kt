/*
 * Creates MediaListViewModel for a ViewModelProvider, joining the category id and layout type
 * given to this factory with the pay and Athena repositories read from ServiceLocator each time
 * create runs.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator

@Suppress("UNCHECKED_CAST")
class MediaListViewModelFactory(
    private val categoryId: Int, private val layoutType: String
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that is not MediaListViewModel or a supertype of it throws here, so the cast
        // to T cannot fail.
        if (!modelClass.isAssignableFrom(MediaListViewModel::class.java)) {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }

        return MediaListViewModel(
            categoryId,
            layoutType,
            ServiceLocator.instance.payRepository,
            ServiceLocator.instance.athenaRepository,
        ) as T
    }

}
