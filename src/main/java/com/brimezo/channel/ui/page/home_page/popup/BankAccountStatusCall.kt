/*
 * Wraps one suspendable request for the open-bank-account popup: invoking the instance builds a
 * request from the stored uid and returns the pay repository's network response unchanged, errors
 * included.
 */
package com.brimezo.channel.ui.page.home_page.popup

import com.brimezo.channel.ui.page.ubm.bean.OpenBankAccountPopUpEntity
import com.brimezo.channel.ui.page.ubm.bean.OpenBankAccountPopUpRequest
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class BankAccountStatusCall(
    private val viewModel: PopupViewModel,
    private val uid: String
) {

    suspend operator fun invoke(): NetworkResponse<ResponseResult<OpenBankAccountPopUpEntity>, GenericError> {
        return viewModel.payRepository.fetchOpenBankPopUp(
            OpenBankAccountPopUpRequest(uid)
        )
    }
}
