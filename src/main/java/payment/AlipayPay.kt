package payment

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.brimezo.channel.data.model.pay.AlipayPayResult

/**
 * Alipay of a signed order string through the Alipay SDK (the Alipay app, or Alipay's own web
 * checkout without it). The SDK blocks until it has an answer, so it runs off the main thread.
 * Result status 9000 is paid, 6001 cancelled by the user; any other status is a failure with that
 * status as its code.
 */
class AlipayPay(private val orderInfo: String?) : PaymentListener() {

    override fun pay(context: Context) {
        val activity = context as Activity
        if (orderInfo.isNullOrEmpty()) {
            notifyFailed(-1, "order info is empty")
            return
        }
        Thread {
            val result = AlipayPayResult(PayTask(activity).payV2(orderInfo, true))
            when (result.resultStatus) {
                "9000" -> notifySuccess()
                "6001" -> notifyCancel()
                else -> notifyFailed(result.resultStatus?.toIntOrNull() ?: -1, result.memo)
            }
        }.start()
    }
}
