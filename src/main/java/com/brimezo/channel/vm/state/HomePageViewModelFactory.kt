/*
 * Builds HomePageViewModel for a ViewModelProvider and rejects other requested classes.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomePageViewModelFactory() : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for HomePageViewModel or any supertype, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(HomePageViewModel::class.java))
            return HomePageViewModel() as T
        else throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
