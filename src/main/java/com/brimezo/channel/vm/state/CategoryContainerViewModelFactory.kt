/*
 * Supplies CategoryContainerViewModel with its category id and the athena repository read from the
 * service locator each time a view model is created.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator

class CategoryContainerViewModelFactory(
    private val categoryId: Int,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts CategoryContainerViewModel or any supertype of it; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CategoryContainerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CategoryContainerViewModel(
                categoryId,
                ServiceLocator.instance.athenaRepository
            ) as T
        }
        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
