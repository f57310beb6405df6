/*
 * Builds TripResultDetailsVM with the given repository for a ViewModelProvider; any other
 * requested class throws IllegalArgumentException naming it.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.trip2.TripResultRepository

class TripResultDetailsViewModelFactory(private val repo: TripResultRepository) :
        ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(TripResultDetailsVM::class.java))
            return TripResultDetailsVM(repo) as T
        else
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
