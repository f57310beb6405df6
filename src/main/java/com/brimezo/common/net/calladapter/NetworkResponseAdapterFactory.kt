package com.brimezo.common.net.calladapter

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets suspend service methods return NetworkResponse<T, E>. Retrofit hands a suspend method's
 * return type over as Call<NetworkResponse<T, E>>; other return types are left to the next factory.
 */
class NetworkResponseAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetworkResponse::class.java || callType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, callType)
        val errorType = getParameterUpperBound(1, callType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }

    companion object {
        @JvmStatic
        fun create(): NetworkResponseAdapterFactory = NetworkResponseAdapterFactory()
    }
}

private class NetworkResponseAdapter<T, E>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<T, Call<NetworkResponse<T, E>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<NetworkResponse<T, E>> = NetworkResponseCall(call, errorConverter)
}

/**
 * Always completes with a successful Response whose body is the NetworkResponse, so the suspend
 * caller gets the outcome as a value instead of an exception.
 */
private class NetworkResponseCall<T, E>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<T, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<T, E>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                val result: NetworkResponse<T, E> =
                    if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: Response<T>): NetworkResponse<T, E> {
        if (response.isSuccessful) {
            val body = response.body() ?: return NetworkResponse.UnknownError(null)
            return NetworkResponse.Success(body, response.code())
        }
        val errorBody = response.errorBody()
        if (errorBody == null || errorBody.contentLength() == 0L) return NetworkResponse.UnknownError(null)
        return try {
            val converted = errorConverter.convert(errorBody) ?: return NetworkResponse.UnknownError(null)
            NetworkResponse.ApiError(converted, response.code())
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    override fun execute(): Response<NetworkResponse<T, E>> =
        Response.success(
            try {
                toNetworkResponse(delegate.execute())
            } catch (e: IOException) {
                NetworkResponse.NetworkError(e)
            }
        )

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun clone(): Call<NetworkResponse<T, E>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
