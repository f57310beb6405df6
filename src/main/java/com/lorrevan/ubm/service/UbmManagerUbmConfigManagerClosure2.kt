/*
 * Each call builds a new UBMConfigManager, reading UbmManager.appContext at call time.
 */
package com.lorrevan.ubm.service

import com.lorrevan.ubm.data.configurable.UBMConfigManager

internal object UbmManagerUbmConfigManagerClosure2 : () -> UBMConfigManager {
    override fun invoke(): UBMConfigManager = UBMConfigManager(UbmManager.appContext)
}
