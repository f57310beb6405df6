/*
 * Tracks the phone's call state by registering a listener with TelephonyManager and caching the
 * last state it reports, so callers can poll it instead of subscribing themselves. Audio type
 * queries go straight through to AudioTypeHelper. Call startWatch before getPhoneState can reflect
 * changes, and call stopWatch to unregister.
 */
package com.lorrevan.ubm.event

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.AudioTypes
import java.lang.ref.WeakReference

@Keep
class PhoneEventHelper(private val context: Context) {
    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * The single listener instance is passed to both startWatch and stopWatch, so LISTEN_NONE
     * unregisters the same object that was registered.
     */
    private val stateCallback = EventPhoneStateListener(this)
    private val audioTypeHelper = AudioTypeHelper(context)
    /**
     * Stays CALL_STATE_IDLE until the first callback after startWatch, so before that
     * getPhoneState reports idle even during a call.
     */
    private var currentState = TelephonyManager.CALL_STATE_IDLE

    fun getAudioTypes(): AudioTypes = audioTypeHelper.getAudioTypes()

    fun getPhoneState(): Int{
        return currentState
    }

    fun startWatch() {
        telephonyManager.listen(stateCallback, PhoneStateListener.LISTEN_CALL_STATE)
    }

    fun stopWatch() {
        telephonyManager.listen(stateCallback, PhoneStateListener.LISTEN_NONE)
    }

    companion object {
        const val TAG = "PhoneEventHelper"
    }

    @Keep
    class EventPhoneStateListener(helper: PhoneEventHelper) : PhoneStateListener() {

        /**
         * A weak reference lets the helper be collected while the listener is still registered;
         * after that, callbacks are ignored.
         */
        private val mReference: WeakReference<PhoneEventHelper> = WeakReference(helper)

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            mReference.get()?.apply {
                currentState = state
                Logs.d(TAG, "onCallStateChanged -> mCurrentState = $currentState")
            }
        }
    }
}
