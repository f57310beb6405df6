/*
 * Cold flow that emits false at once, then true, false and so on, alternating every 100 ms
 * forever; each collector runs its own sequence.
 */
package com.lorrevan.ubm.listener

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

val timerFlow: Flow<Boolean> = flow {
    delay(100)
    var canUbmUpdate = false
    while (true){
        canUbmUpdate = !canUbmUpdate
        emit(canUbmUpdate)
        delay(100)
    }
}.onStart { emit(false) }
