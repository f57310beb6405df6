/*
 * Suspend function that returns the uid of the user AppUserUtils reports as current; the result
 * may be null.
 */
package com.brimezo.channel.ui.page.ubm

import app.util.AppUserUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 读取当前用户的 uid
 */
class LoadUserUidCoroutine : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = AppUserUtils.currentUser().uid
}
