package com.brimezo.channel.ui.page.scanner.handler

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.brimezo.channel.ui.page.scanner.ScanQRCodeActivity

import app.scan.ScanQRCodeForResultParams as ScanParams

/**
 * Hands the same ScanParams back with its result filled in, so the caller gets back whatever it
 * passed to launch. A contract made anew (after the process was restored) never saw the launch: it
 * hands back the result with an empty sn.
 */
class ScanQRCodeForResult : ActivityResultContract<ScanParams, ScanParams>() {
    var params: ScanParams = ScanParams(false, "", "")

    override fun createIntent(context: Context, input: ScanParams): Intent {
        // Kept because parseResult only receives the result code and intent.
        params = input
        return ScanQRCodeActivity.createIntent(context, input.nativeHandleable)
    }

    /**
     * On a non-OK result the input comes back unchanged, with no result set.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ScanParams {
        if (resultCode == Activity.RESULT_OK) {
            // A missing scan result is stored as an empty string.
            params.result = intent?.getStringExtra("result") ?: ""
        }
        return params
    }

}
