package payment

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.brimezo.channel.common.jsinterface.Releasable
import com.brimezo.channel.data.model.pay.WeixinPayParams

/**
 * WeChat Pay for the page's older pay call, whose answer is one number: 1 paid, -1 failed,
 * -2 cancelled.
 */
class WeixinPayment(params: WeixinPayParams) : Releasable {

    private val pay = WeixinPay(params)

    fun setListener(listener: (Int) -> Unit) {
        pay.setCallback(CodeCallback(listener))
    }

    /**
     * Without an activity the application starts WeChat.
     */
    fun start(activity: Activity?) {
        pay.pay(activity ?: Utils.getApp())
    }

    fun pay(activity: Activity) {
        start(activity)
    }

    override fun release() {
        pay.release()
    }
}

/**
 * The older pay calls' answer codes.
 */
internal class CodeCallback(private val listener: (Int) -> Unit) : PaymentListener.Callback {
    override fun onPaymentSuccess() = listener(1)

    override fun onPaymentFailed(code: Int, message: String?) = listener(-1)

    override fun onPaymentCancel() = listener(-2)
}
