/*
 * Invoking the instance fetches the phone book through the view model's pay repository and hands
 * back its network response, success or GenericError, without inspecting it.
 */
package com.brimezo.channel.ui.page.home_page.popup

import com.brimezo.channel.data.model.common.PhoneBook
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class ContactStatusCall(
    private val viewModel: PopupViewModel
) {

    suspend operator fun invoke(): NetworkResponse<ResponseResult<PhoneBook>, GenericError> {
        return viewModel.payRepository.fetchPhoneBook()
    }
}
