/*
 * Reports the payment outcome for one order back to JavaScript. Every callback closes the order
 * and removes it from the interface's pendingHandlers. It then replies on callbackId with 1 for
 * success, -1 for failure or -2 for cancel.
 */
package com.brimezo.channel.common.jsinterface

import payment.PaymentManager
import paymentorder.PaymentOrder

class PaymentListenerForOrder(
    private val order: PaymentOrder,
    private val jsInterface: JavaScriptInterface,
    private val callbackId: String
) : PaymentManager.PaymentListener {
    override fun onPaymentSuccess() {
        order.close()
        jsInterface.pendingHandlers.remove(order)
        jsInterface.callReplyCode(callbackId, 1)
    }

    /**
     * errorCode and msg are dropped, so JavaScript sees only -1 whatever the cause.
     */
    override fun onPaymentFailed(errorCode: Int, msg: String) {
        order.close()
        jsInterface.pendingHandlers.remove(order)
        jsInterface.callReplyCode(callbackId, -1)
    }

    override fun onPaymentCancel() {
        order.close()
        jsInterface.pendingHandlers.remove(order)
        jsInterface.callReplyCode(callbackId, -2)
    }

}
