/*
 * Builds MineFragmentVM for a ViewModelProvider. It combines the shared view model given to the
 * factory with repositories from the ServiceLocator singleton and a user info use case built on
 * the athena repository.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.vm.callback.SharedViewModel
import locator.ServiceLocator
import session.FetchUserInfoUseCase as UserInfoUseCase

/**
 * 获取 MineFragmentVM 的工厂
 * 我们在这里通过 ServiceLocator 构建出来需要的 Repository 和 SharedVM 传入构造函数
 */
@Suppress("UNCHECKED_CAST")
class MineFragmentVMFactory(
    val sharedViewModel: SharedViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is MineFragmentVM or one of its supertypes. Any other
        // class throws.
        if (!modelClass.isAssignableFrom(MineFragmentVM::class.java)) {
            throw IllegalArgumentException("can not create viewModel from $modelClass")
        }
        val sl = ServiceLocator.instance

        val payRepository = sl.payRepository
        val athenaRepository = sl.athenaRepository
        val userInfoUseCase = UserInfoUseCase(athenaRepository)
        // The garage repository is the argument passed as athenaV2Repository.
        val athenaV2Repository = sl.garageRepository
        return MineFragmentVM(sharedViewModel, payRepository, athenaRepository, athenaV2Repository, userInfoUseCase) as T
    }
}
