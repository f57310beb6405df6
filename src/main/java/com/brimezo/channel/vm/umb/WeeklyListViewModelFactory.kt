/*
 * Builds WeeklyListViewModel for a ViewModelProvider, passing the repository from the
 * UbmServiceLocator shared instance, and throws IllegalArgumentException for any other requested
 * class.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator

class WeeklyListViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(WeeklyListViewModel::class.java)) {
            WeeklyListViewModel(UbmServiceLocator.getInstance().ubmRepository) as T
        } else {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }
    }
}
