/*
 * Invoking the instance sends the main-page-popup media request to the athena repository and
 * returns its network response as is; nothing is kept between calls.
 */
package com.brimezo.channel.ui.page.home_page.popup

import com.brimezo.channel.data.model.MediaPit
import com.brimezo.channel.data.model.body.PitsMediaBody
import com.brimezo.channel.data.model.body.PitsMediaBodyType
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class PitPopupStatusCall(
    private val viewModel: PopupViewModel
) {
    suspend operator fun invoke(): NetworkResponse<ResponseResult<MediaPit>, GenericError> {
        // The body comes from the MainPagePopup entry of PitsMediaBodyType, which fixes what this
        // call asks for.
        val body: PitsMediaBody = PitsMediaBodyType.MainPagePopup.request.toBody()
        return viewModel.athenaRepository.uploadPitsMedia(body)
    }
}
