package app.repository

import app.api.AuthApi
import com.brimezo.common.net.ErrorResult
import com.brimezo.common.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class UcRepository(private val ucApi: AuthApi) {

    /**
     * Returns the logout call's NetworkResponse as is; callers check for ErrorResult themselves.
     */
    suspend fun fetchUcResult(): NetworkResponse<ResponseResult<Any>, ErrorResult> =
        ucApi.logout()
}
