/*
 * Creates a SystemBarViewModel seeded with the colors and light flags stored when the factory was
 * built.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SystemBarViewModelFactory(
        private val statusBarColor: Int? = null,
        private val statusBarLight: Boolean? = null,
        private val navigationBarColor: Int? = null,
        private val navigationBarLight: Boolean? = null
) : ViewModelProvider.Factory {

    /**
     * No class check is made: whatever class is requested, a SystemBarViewModel is returned with
     * an unchecked cast to T, so a request for another type is not caught here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SystemBarViewModel(
                statusBarColor,
                statusBarLight,
                navigationBarColor,
                navigationBarLight
        ) as T
    }

}
