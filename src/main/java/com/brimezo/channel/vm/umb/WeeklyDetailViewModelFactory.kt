/*
 * Creates WeeklyDetailViewModel with the repository from the UbmServiceLocator instance; any other
 * requested class throws IllegalArgumentException naming that class.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator

class WeeklyDetailViewModelFactory : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      // Only true when modelClass is WeeklyDetailViewModel or a supertype of it, so the cast to T
      // holds.
      modelClass.isAssignableFrom(WeeklyDetailViewModel::class.java) -> {
        WeeklyDetailViewModel(
          UbmServiceLocator.getInstance().ubmRepository
        )
      }
      else -> throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    } as T
  }

}
