package com.brimezo.channel.common.jsinterface

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

// Opens the app's system settings page and hands back the original input as the result
class StartAppSettingsForResult<T> : ActivityResultContract<T, T>() {
    private var pendingInput: T? = null

    override fun createIntent(context: Context, input: T): Intent {
        pendingInput = input
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + context.packageName)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): T =
        pendingInput as T
}
