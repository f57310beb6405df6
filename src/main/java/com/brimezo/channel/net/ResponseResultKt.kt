/*
 * Runs an API call on the IO dispatcher and folds each NetworkResponse outcome into one logged
 * ResponseResult.
 */
package com.brimezo.channel.net

import com.brimezo.common.net.calladapter.NetworkResponse
import com.brimezo.common.utils.logsls.LogsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 一般api接口返回的对象都是ResponseResult<T>的样式，这里我们进行封装简化外部调用
suspend inline fun <reified T> retrofitApiCall(
    crossinline responseFunction: suspend () -> NetworkResponse<out ResponseResult<T>, out GenericError>
) = withContext(Dispatchers.IO) {
    // Conversion and logging run after withContext returns, on the caller's context.
    responseFunction()
}.run { toResponseResult(this) }

/**
 * JvmName avoids a JVM signature clash with the top-level overload below.
 */
@JvmName("toResponseResultOf")
fun <T> NetworkResponse<out ResponseResult<T>, out GenericError>.toResponseResult(): ResponseResult<T> = toResponseResult(this)

fun <T> toResponseResult(netWorkResponse: NetworkResponse<out ResponseResult<T>, out GenericError>): ResponseResult<T> =
    when (netWorkResponse) {
        is NetworkResponse.Success -> {
            netWorkResponse.body
        }
        is NetworkResponse.ApiError -> {
            netWorkResponse.body.toResponseResult()
        }
        is NetworkResponse.NetworkError -> {
            // Missing messages fall back to a fixed text; code stays -1.
            ResponseResult(msg = netWorkResponse.error.message ?: "网络异常，请稍后重试！")
        }
        is NetworkResponse.UnknownError -> {
            ResponseResult(msg = netWorkResponse.error?.message ?: "网络异常，请稍后重试！")
        }
        else -> {
            // Other subtypes give a default result, code -1, so never successful.
            ResponseResult()
        }
    }.also {
        // Logs code and msg for every outcome, successes included.
        LogsUtils.networkResult("", it.code, it.msg)
    }
