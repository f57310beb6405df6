/*
 * Wraps one network call as a suspend function object: when invoked, it asks the view model's
 * ubmRepository for event popup info, sending the stored uid with the UBM_HOME popup type value.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.data.model.body.EventPopupInfoBody
import com.brimezo.channel.data.model.body.EventPopupType
import com.brimezo.channel.ui.page.ubm.bean.EventPopupInfo
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

// Requests the UBM home event popup info for the given user.
class CheckRewardPointsCoroutine(
    private val viewModel: TripPopupViewModel,
    private val uid: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<EventPopupInfo>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<EventPopupInfo>, GenericError> {
        // The response comes back without unwrapping, so success and GenericError cases reach the
        // caller intact.
        return viewModel.ubmRepository.getEventPopupInfo(EventPopupInfoBody(uid, EventPopupType.UBM_HOME.value))
    }
}
