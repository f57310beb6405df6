/*
 * Handles a "setRegistrationId" broadcast by asking the browser fragment's jsHandler to sync the
 * push id, but only while that fragment is still reachable.
 */
package com.brimezo.channel.ui.page.browser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

class RegistrationIdReceiver(fragment: BrowserFragment) : BroadcastReceiver() {

    /**
     * Held weakly so a registered receiver does not keep the fragment alive; once collected,
     * broadcasts are ignored.
     */
    @JvmField
    val fragmentRef = WeakReference(fragment)

    override fun onReceive(context: Context, intent: Intent) {
        if ("setRegistrationId" == intent.action) {
            val fragment = fragmentRef.get()
            val pushRegistration = fragment?.jsHandler
            // Both a collected fragment and a null jsHandler end here.
            if (pushRegistration != null) {
                // The extra is read but not passed on.
                intent.getStringExtra("id")
                pushRegistration.syncPushId()
            }
        }
    }
}
