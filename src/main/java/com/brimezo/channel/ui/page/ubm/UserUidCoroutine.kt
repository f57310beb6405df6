/*
 * Suspendable function object returning the current user's uid; the scope argument is not used.
 */
package com.brimezo.channel.ui.page.ubm

import kotlinx.coroutines.CoroutineScope

import app.util.AppUserUtils

class UserUidCoroutine : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val user = AppUserUtils.currentUser()
        return user.uid
    }
}
