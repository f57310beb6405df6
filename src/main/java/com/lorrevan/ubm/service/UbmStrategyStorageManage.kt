/*
 * Builds a new StorageManager on every invocation and never reuses one.
 */
package com.lorrevan.ubm.service

import com.lorrevan.ubm.manager.StorageManager

internal object UbmStrategyStorageManage : () -> StorageManager {
    override fun invoke(): StorageManager {
        return StorageManager()
    }
}
