/*
 * Builds TripHisSumVM instances for ViewModelProvider, handing each one the trip history
 * repository this factory was constructed with; any other requested class ends in an
 * IllegalArgumentException.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.trip2.TripHistoryRepository

class TripHisSumViewModelFactory(

    val repo: TripHistoryRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of TripHisSumVM, so the unchecked cast to T
        // holds in those cases too.
        if (modelClass.isAssignableFrom(TripHisSumVM::class.java)) {
            return TripHisSumVM(repo) as T
        } else {
            throw IllegalArgumentException("Wrong ViewModel class: " + modelClass.name)
        }
    }
}
