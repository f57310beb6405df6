/*
 * Invoking the instance asks the ubm repository for the home popup of the stored uid and returns
 * the raw network response without looking at it.
 */
package com.brimezo.channel.ui.page.home_page.popup

import com.brimezo.channel.ui.page.guide.GuideNavigator
import com.brimezo.channel.ui.page.ubm.bean.HomePopUpEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmPopUpRequest
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class UbmPopupStatusCall(private val viewModel: PopupViewModel, private val uid: String) {

    suspend operator fun invoke(): NetworkResponse<ResponseResult<HomePopUpEntity>, GenericError> {
        // Alongside the uid, the request carries the value of the HOME_APP_POP guide source.
        return viewModel.ubmRepository.getUbmPopUpRemote(
            UbmPopUpRequest(
                uid, GuideNavigator.GuideSource.HOME_APP_POP.value
            )
        )
    }
}
