/*
 * Starts a WeChat app payment for a web page request. handle rejects a missing request at once
 * with ParamsError. Otherwise it copies each field of the request into a WeixinPayParams, wraps
 * that in a WeixinPay with a callback, and starts payment on the current Activity. It returns
 * HandleParams.Void, and the outcome arrives later through onEventResult as Canceled, Failed or
 * Success.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.app.Activity
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.PayByWeixinEventParams
import com.brimezo.channel.data.model.pay.WeixinPayParams
import payment.PaymentListener
import payment.WeixinPay

class PayByWeixinEvent: Event<PayByWeixinEventParams, Unit>() {

    private var weixinPay: WeixinPay? = null

    override fun handle(): HandleParams<Unit> {
        val jsParams = params ?: return HandleParams.Result(ErrorCode.ParamsError.value, "params can not be null")
        val paramsWithPackage = WeixinPayParams().apply {
            appId = jsParams.appId
            partnerId = jsParams.partnerId
            prepayId = jsParams.prepayId
            nonceStr = jsParams.nonceStr
            timestamp = jsParams.timestamp
            pkg = jsParams.pkg
            sign = jsParams.sign
            extData = jsParams.extData
        }
        weixinPay = WeixinPay(paramsWithPackage).apply {
            setCallback(object : PaymentListener.Callback {
                override fun onPaymentCancel() {
                    onEventResult(HandleParams.Result(ErrorCode.Canceled.value))
                }
                // Neither the code nor the message is passed back here, so the page only sees
                // Failed.
                override fun onPaymentFailed(code: Int, message: String?) {
                    onEventResult(HandleParams.Result(ErrorCode.Failed.value))
                }
                override fun onPaymentSuccess() {
                    onEventResult(HandleParams.Result(ErrorCode.Success.value))
                }
            })
        }
        // context must be an Activity, otherwise the cast throws ClassCastException.
        weixinPay!!.pay(context as Activity)
        return HandleParams.Void
    }

}
