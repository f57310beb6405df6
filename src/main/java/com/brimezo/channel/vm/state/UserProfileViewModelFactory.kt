/*
 * Builds UserProfileViewModel from ServiceLocator's repositories, wrapping the athena repository
 * in a user info use case and also passing that same repository in directly. A request for any
 * other ViewModel class fails with IllegalArgumentException.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import session.FetchUserInfoUseCase as UserInfoUseCase

import locator.ServiceLocator

class UserProfileViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserProfileViewModel::class.java)) {
            return UserProfileViewModel(
                UserInfoUseCase(
                    ServiceLocator.instance.athenaRepository
                ),
                ServiceLocator.instance.payRepository,
                ServiceLocator.instance.athenaRepository
            ) as T
        }
        throw IllegalArgumentException("can not create view model : ${modelClass.name}")
    }
}
