package com.brimezo.channel.rtc

import kotlinx.coroutines.CoroutineScope
import app.util.AppUserUtils

/**
 * Supplies the vid used when initialising the recording intent.
 */
internal class RtcVideoRecordActivityInitIntentClosure : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return AppUserUtils.getVid()
    }
}
