/*
 * Turns every NetworkResponse into one ResponseResult so callers only check code and msg.
 * retrofitApiCall runs the request on the IO dispatcher and passes its result to toResponseResult,
 * which also has an extension form; each outcome is logged before it is returned.
 */
@file:JvmName("ResponseResultKt")

package com.lorrevan.ubm.data.upload.body

import com.brimezo.common.net.calladapter.NetworkResponse
import com.brimezo.common.utils.logsls.LogsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <T> retrofitApiCall(
    crossinline responseFunction: suspend () -> NetworkResponse<ResponseResult<T>, out GenericError>
): ResponseResult<T> {
    // Switching to Dispatchers.IO keeps the network call off the caller's thread.
    val netWorkResponse = withContext(Dispatchers.IO) {
        responseFunction.invoke()
    }
    return toResponseResult(netWorkResponse)
}

@JvmName("toResponseResultOf")
fun <T> NetworkResponse<ResponseResult<T>, out GenericError>.toResponseResult(): ResponseResult<T> = toResponseResult(this)

fun <T> toResponseResult(
    netWorkResponse: NetworkResponse<ResponseResult<T>, out GenericError>
): ResponseResult<T> {
    val responseResult = when (netWorkResponse) {
        is NetworkResponse.Success -> {
            netWorkResponse.body
        }
        is NetworkResponse.ApiError -> {
            netWorkResponse.body.toResponseResult<T>()
        }
        is NetworkResponse.NetworkError -> {
            // Network failures map to code -1, which isSuccessful treats as failure; a null error
            // message falls back to the fixed default text.
            ResponseResult<T>(-1, netWorkResponse.error.message ?: "网络异常，请稍后重试！")
        }
        is NetworkResponse.UnknownError -> {
            ResponseResult<T>(-1, netWorkResponse.error?.message ?: "网络异常，请稍后重试！")
        }
        else -> ResponseResult<T>(-1, "")
    }
    LogsUtils.networkResult("", responseResult.code, responseResult.msg)
    return responseResult
}
