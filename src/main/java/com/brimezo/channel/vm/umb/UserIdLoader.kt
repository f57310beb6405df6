/*
 * Suspend function object that resolves to the uid of the user AppUserUtils reports as current.
 */
package com.brimezo.channel.vm.umb

import kotlinx.coroutines.CoroutineScope
import app.util.AppUserUtils

class UserIdLoader : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return AppUserUtils.currentUser().uid
    }
}
