package com.brimezo.channel

import android.content.Context
import app.util.AppUserUtils
import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig
import com.brimezo.common.utils.logsls.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import udesk.core.UdeskConst

/**
 * Entry to the Udesk customer-service SDK: opens its chat, form and help screens as the signed-in user
 * (uid as the customer's token, nickname and phone as the customer's info).
 */
class UdeskController private constructor() {

    fun init(context: Context) {
        Logs.d(TAG, "init")
    }

    /** A new user signed in: the SDK forgets the earlier customer, the next chat starts as this user. */
    fun onUserLogin(context: Context) {
        Logs.d(TAG, "onUserLogin")
        UdeskSDKManager.getInstance().logoutUdesk()
    }

    fun entryChat(context: Context, groupId: String?) {
        Logs.d(TAG, "entryChat groupId = $groupId")
        withConfig(groupId) { config, uid -> UdeskSDKManager.getInstance().entryChat(context, config, uid) }
    }

    fun goToForm(context: Context) {
        Logs.d(TAG, "goToForm")
        withConfig(null) { config, _ -> UdeskSDKManager.getInstance().goToForm(context, config) }
    }

    fun launchHelperActivity(context: Context) {
        Logs.d(TAG, "launchHelperActivity")
        withConfig(null) { config, _ -> UdeskSDKManager.getInstance().toLanuchHelperAcitivty(context, config) }
    }

    private fun withConfig(groupId: String?, open: (UdeskConfig, String) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val user = AppUserUtils.currentUser()
            val info = mapOf(
                UdeskConst.UdeskUserInfo.USER_SDK_TOKEN to user.uid,
                UdeskConst.UdeskUserInfo.NICK_NAME to user.nickname,
                UdeskConst.UdeskUserInfo.CELLPHONE to user.phone
            )
            val builder = UdeskConfig.Builder().setDefaultUserInfo(info)
            if (groupId != null) builder.setGroupId(groupId)
            open(builder.build(), user.uid)
        }
    }

    companion object {
        private const val TAG = "Udesk"

        private val instance = UdeskController()

        @JvmStatic
        fun getInstance(): UdeskController = instance
    }
}
