/*
 * Starts an Alipay payment for a web page request and reports the outcome later. handle builds an
 * AlipayPay from the request's payParam, attaches a callback and starts payment on the current
 * Activity, then returns HandleParams.Void. The cancel, failure or success callback sends the
 * matching ErrorCode through onEventResult.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.app.Activity
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.PayByAlipayEventParams
import payment.PaymentListener
import payment.AlipayPay

class PayByAlipayEvent : Event<PayByAlipayEventParams, Unit>() {

    /**
     * Keeps the payment object referenced by the event while its callback is pending.
     */
    private var alipayPay: AlipayPay? = null

    override fun handle(): HandleParams<Unit> {
        val alipay = AlipayPay(params?.payParam).apply {
            setCallback(object : PaymentListener.Callback {
                override fun onPaymentCancel() {
                    onEventResult(HandleParams.Result(ErrorCode.Canceled.value))
                }

                override fun onPaymentFailed(code: Int, message: String?) {
                    // The failure message is forwarded, or an empty string when none is given; the
                    // numeric code is not passed on.
                    onEventResult(HandleParams.Result(ErrorCode.Failed.value, message ?: ""))
                }

                override fun onPaymentSuccess() {
                    onEventResult(HandleParams.Result(ErrorCode.Success.value))
                }
            })
        }
        alipayPay = alipay
        alipay.pay(context as Activity)
        return HandleParams.Void
    }

}
