package payment

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brimezo.channel.common.jsinterface.Releasable

/**
 * One payment (WeChat Pay or Alipay) that tells its outcome to one [Callback], on the main thread,
 * at most once. The payment that waits for an answer from a wallet app is the pending one:
 * WeChat answers through its entry screen, which hands the answer on with [deliver].
 */
abstract class PaymentListener : Releasable {

    interface Callback {
        fun onPaymentSuccess()

        fun onPaymentFailed(code: Int, message: String?)

        fun onPaymentCancel()
    }

    companion object {

        @Volatile
        private var pending: PaymentListener? = null

        /**
         * Hands a wallet's answer to the pending payment; without one the answer is dropped.
         */
        @JvmStatic
        fun deliver(answer: (PaymentListener) -> Unit) {
            val payment = pending ?: return
            answer(payment)
        }

        /**
         * Drops the pending payment; its answer, if it comes, reaches nobody.
         */
        fun release() {
            pending?.release()
        }
    }

    @Transient
    private val mainHandler = Handler(Looper.getMainLooper())

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    abstract fun pay(context: Context)

    protected fun waitForAnswer() {
        pending = this
    }

    fun notifySuccess() = finish { it.onPaymentSuccess() }

    fun notifyFailed(code: Int, message: String?) = finish { it.onPaymentFailed(code, message) }

    fun notifyCancel() = finish { it.onPaymentCancel() }

    private fun finish(answer: (Callback) -> Unit) {
        if (pending === this) {
            pending = null
        }
        val cb = callback ?: return
        callback = null
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer(cb)
        } else {
            mainHandler.post { answer(cb) }
        }
    }

    override fun release() {
        callback = null
        if (pending === this) {
            pending = null
        }
    }
}
