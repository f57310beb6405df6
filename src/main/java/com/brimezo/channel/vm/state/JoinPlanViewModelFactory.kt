/*
 * Creates JoinPlanViewModel with the given UbmRepository, because the default factory cannot
 * supply constructor arguments.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository

class JoinPlanViewModelFactory(private val repo: UbmRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts the ViewModel supertype; any other requested class throws.
        if (modelClass.isAssignableFrom(JoinPlanViewModel::class.java)) {
            return JoinPlanViewModel(repo) as T
        }
        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
