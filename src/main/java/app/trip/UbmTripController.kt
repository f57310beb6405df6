package app.trip

import app.util.AppUserUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.service.StopCallback
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * ubm行程控制
 *      UbmTripController
 */
class UbmTripController private constructor() {

    object ControllerFactory : () -> UbmTripController {

        override operator fun invoke(): UbmTripController {
            return UbmTripController()
        }

    }

    class LoginUidFetcher : suspend (CoroutineScope) -> String {
        override suspend operator fun invoke(scope: CoroutineScope): String {
            return AppUserUtils.currentUser().uid
        }

    }

    class LoginTokenFetcher : suspend (CoroutineScope) -> String {

        override suspend operator fun invoke(scope: CoroutineScope): String {
            return AppUserUtils.getVid()
        }

    }

    class ValidTripCallbackImpl(
        private val validRef: AtomicReference<Boolean?>,
        private val controller: UbmTripController
    ) : TripCheckCallback {

        override fun onResult(valid: Boolean, timeout: Boolean) {
            Logs.d("TripFlow", "UbmTripController checkValidTrip result valid = $valid, timeout = $timeout")
            validRef.set(valid)

            if (timeout) {
                // 如果超时停掉
                ToastUtils.t(controller.mContext.getString(R.string.driving_trip_timeout_stop))
                controller.stopTrip()
            }
        }

    }


    /**
     * 将停止结果转发给传入的回调，并记录日志
     */
    class StopCallbackWrapper(
        private val callback: StopCallback?
    ) : StopCallback {

        override fun onFail(msg: String?) {

            if (callback != null) callback.onFail(msg)

            Logs.d("TripFlow", "UbmTripController Stop Fail msg = $msg")

        }

        override fun onSuccess(tripId: String) {
            if (callback != null) callback.onSuccess(tripId)

            Logs.d("TripFlow", "UbmTripController Stop Success tripId = $tripId")

        }

    }
}
