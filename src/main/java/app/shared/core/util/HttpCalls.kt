package app.shared.core.util

import com.brimezo.channel.App
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.launch

/**
 * Runs one request of the suspend API layer on the app's main scope and hands status, data and
 * message to a callback-style caller on the main thread. An HTTP error answer gives its own code
 * and message; a failed connection or an unreadable answer gives -1 and the error's text.
 */
fun <T, R> callBack(
    request: suspend () -> NetworkResponse<ResponseResult<T>, GenericError>,
    convert: (T?) -> R?,
    callback: HttpHelper.ResponseCallback<R>
) {
    App.instance.appScope.launch {
        when (val response = request()) {
            is NetworkResponse.Success -> callback.onSuccess(response.body.code, convert(response.body.data), response.body.msg)
            is NetworkResponse.ApiError -> response.body.toResponseResult<T>().let { callback.onSuccess(it.code, null, it.msg) }
            is NetworkResponse.NetworkError -> callback.onSuccess(-1, null, response.error.message ?: "")
            is NetworkResponse.UnknownError -> callback.onSuccess(-1, null, response.error?.message ?: "")
        }
    }
}

/** The same, handing the data on as the request gives it. */
fun <T> callBack(
    request: suspend () -> NetworkResponse<ResponseResult<T>, GenericError>,
    callback: HttpHelper.ResponseCallback<T>
) = callBack(request, { it }, callback)
