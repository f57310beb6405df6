package com.brimezo.channel

import android.content.Context
import com.brimezo.common.utils.logsls.Logs

/**
 * Entry to the Udesk customer-service SDK. Udesk is not served here, so this is a thin own class
 * with only the members that callers use, and it does nothing visible: each call is only logged.
 */
class UdeskController private constructor() {

    fun init(context: Context) {
        Logs.d(TAG, "init")
    }

    fun onUserLogin(context: Context) {
        Logs.d(TAG, "onUserLogin")
    }

    fun entryChat(context: Context, groupId: String?) {
        Logs.d(TAG, "entryChat groupId = $groupId")
    }

    fun goToForm(context: Context) {
        Logs.d(TAG, "goToForm")
    }

    fun launchHelperActivity(context: Context) {
        Logs.d(TAG, "launchHelperActivity")
    }

    companion object {
        private const val TAG = "Udesk"

        private val instance = UdeskController()

        @JvmStatic
        fun getInstance(): UdeskController = instance
    }
}
