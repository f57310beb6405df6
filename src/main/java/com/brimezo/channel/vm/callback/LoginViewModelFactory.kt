/*
 * Gives the lifecycle ViewModelProvider a way to build LoginViewModel instances with the supplied
 * FetchUserInfoUseCase, and rejects every other requested class.
 */
package com.brimezo.channel.vm.callback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import session.FetchUserInfoUseCase as UserInfoUseCase

@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory(private val fetchUserInfoUseCase: UserInfoUseCase)
    :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches requests for a supertype, such as ViewModel itself.
            // The class-level suppression covers this unchecked cast.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(fetchUserInfoUseCase) as T
            }
            else -> throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }

    }
}
