/*
 * fetchUcResult forwards to the auth API's logout call and returns its NetworkResponse without
 * inspecting it.
 */
package app.repository

import app.api.UcApi as AuthApi
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class UcRepository(private val ucApi: AuthApi) {

    suspend fun fetchUcResult(): NetworkResponse<ResponseResult<Any>, ErrorResult> =
        ucApi.logout()
}
