/*
 * Creates WeeklyShareViewModel, which needs no constructor arguments, for a ViewModelProvider, and
 * throws IllegalArgumentException for any other requested class.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WeeklyShareViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(WeeklyShareViewModel::class.java)) {
            WeeklyShareViewModel() as T
        } else {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }
    }
}
