package com.brimezo.common.net.calladapter

import java.io.IOException

/**
 * Outcome of a Retrofit call declared as `suspend fun x(): NetworkResponse<T, E>`:
 * Success carries the converted body of a 2xx answer, ApiError the converted error body of any
 * other HTTP answer, NetworkError an I/O failure, UnknownError anything else (a body that could not
 * be converted, or an empty one).
 */
sealed class NetworkResponse<out T, out E> {

    data class Success<T>(val body: T, val code: Int = 200) : NetworkResponse<T, Nothing>()

    data class ApiError<E>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
