/*
 * Suspend function object that returns the current VIN from AppUserUtils, ignoring the scope it
 * receives.
 */
package com.brimezo.channel.ui.page.browser

import kotlinx.coroutines.CoroutineScope
import app.util.AppUserUtils

// 用于showVehicleListDialog获取当前vin的Suspend方法
internal class CurrentVinCoroutine : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return AppUserUtils.getVin()
    }
}
