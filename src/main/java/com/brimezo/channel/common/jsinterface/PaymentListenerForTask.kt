/*
 * Reports the payment outcome for one task back to JavaScript. Every callback closes the task and
 * removes it from the interface's pendingHandlers. It then replies on callbackId with 1 for
 * success, -1 for failure or -2 for cancel.
 */
package com.brimezo.channel.common.jsinterface

import payment.PaymentManager
import paymenttask.PaymentTask

class PaymentListenerForTask(
    private val task: PaymentTask,
    private val jsInterface: JavaScriptInterface,
    private val callbackId: String
) : PaymentManager.PaymentListener {
    override fun onPaymentSuccess() {
        task.close()
        jsInterface.pendingHandlers.remove(task)
        jsInterface.callReplyCode(callbackId, 1)
    }

    /**
     * errorCode and msg are dropped, so JavaScript sees only -1 whatever the cause.
     */
    override fun onPaymentFailed(errorCode: Int, msg: String) {
        task.close()
        jsInterface.pendingHandlers.remove(task)
        jsInterface.callReplyCode(callbackId, -1)
    }

    override fun onPaymentCancel() {
        task.close()
        jsInterface.pendingHandlers.remove(task)
        jsInterface.callReplyCode(callbackId, -2)
    }

}
