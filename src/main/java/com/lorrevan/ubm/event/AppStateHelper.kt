package com.lorrevan.ubm.event

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import com.blankj.utilcode.util.AppUtils

/**
 * App state for the pb records: foreground or background, and active (screen on and unlocked)
 * or passive; the call state comes from PhoneEventHelper while watching.
 */
class AppStateHelper(context: Context) {

    enum class AppState {
        FOREGROUND_ACTIVE,
        FOREGROUND_PASSIVE,
        BACKGROUND_ACTIVE,
        BACKGROUND_PASSIVE
    }

    private val context: Context = context.applicationContext
    private val phoneEventHelper = PhoneEventHelper(this.context)

    fun getAppState(): AppState {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val active = powerManager.isInteractive && !keyguardManager.isKeyguardLocked
        return if (AppUtils.isAppForeground()) {
            if (active) AppState.FOREGROUND_ACTIVE else AppState.FOREGROUND_PASSIVE
        } else {
            if (active) AppState.BACKGROUND_ACTIVE else AppState.BACKGROUND_PASSIVE
        }
    }

    fun getPhoneState(): Int = phoneEventHelper.getPhoneState()

    fun startWatch() {
        phoneEventHelper.startWatch()
    }

    fun stopWatch() {
        phoneEventHelper.stopWatch()
    }
}
