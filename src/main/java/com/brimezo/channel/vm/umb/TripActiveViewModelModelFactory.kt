/*
 * Builds TripActiveViewModel for ViewModelProvider from the factory's repository and recording
 * preferences, and throws for any other requested class.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.trip2.TripActiveRepository
import session.TripRecordingPreferences

@Suppress("UNCHECKED_CAST")
class TripActiveViewModelModelFactory(
    private val repo: TripActiveRepository,
    private val switchUseCase: TripRecordingPreferences
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is TripActiveViewModel or one of its supertypes, so
        // the unchecked cast holds.
        if (modelClass.isAssignableFrom(TripActiveViewModel::class.java)) {
            return TripActiveViewModel(repo, switchUseCase) as T
        }
        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
