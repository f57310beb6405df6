package payment

import android.app.Activity
import com.brimezo.channel.common.jsinterface.Releasable

/**
 * Alipay for the page's older pay call, whose answer is one number: 1 paid, -1 failed,
 * -2 cancelled.
 */
class AlipayPayment(orderInfo: String) : Releasable {

    private val pay = AlipayPay(orderInfo)

    fun setListener(listener: (Int) -> Unit) {
        pay.setCallback(CodeCallback(listener))
    }

    fun pay(activity: Activity) {
        pay.pay(activity)
    }

    fun start(activity: Activity) {
        pay(activity)
    }

    override fun release() {
        pay.release()
    }
}
