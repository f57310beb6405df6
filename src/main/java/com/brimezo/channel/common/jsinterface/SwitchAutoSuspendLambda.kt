/*
 * Suspending function object that inverts the automatic-recording preference and does not use its
 * scope.
 */
package com.brimezo.channel.common.jsinterface

import kotlinx.coroutines.CoroutineScope
import session.TripRecordingPreferences

// Flips the automatic recording setting
class SwitchAutoSuspendLambda(
    private val ubmAutoSwitchUseCase: TripRecordingPreferences
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = ubmAutoSwitchUseCase
        // Reads the flag and then writes its negation, so true is stored as false.
        useCase.setAutoRecord(!useCase.getAutoRecord())
    }
}
