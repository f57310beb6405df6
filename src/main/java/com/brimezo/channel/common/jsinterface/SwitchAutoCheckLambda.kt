/*
 * Suspending function object that returns the current automatic-recording flag and ignores its
 * CoroutineScope argument.
 */
package com.brimezo.channel.common.jsinterface

import kotlinx.coroutines.CoroutineScope
import session.TripRecordingPreferences

class SwitchAutoCheckLambda(
    private val ubmAutoSwitchUseCase: TripRecordingPreferences
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return ubmAutoSwitchUseCase.getAutoRecord()
    }
}
