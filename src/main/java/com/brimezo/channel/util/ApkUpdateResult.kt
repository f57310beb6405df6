/*
 * Represents an update check's outcome: idle, no update, or an update with its message, version,
 * download link, store list and force flag, which alone is Parcelable.
 */
package com.brimezo.channel.util

import android.os.Parcelable
import com.brimezo.channel.data.model.common.AppStoreType
import kotlinx.parcelize.Parcelize

sealed class ApkUpdateResult {
    object Idle : ApkUpdateResult()
    object NoUpdate : ApkUpdateResult()

    @Parcelize
    data class Update(
        val isForceUpdate: Boolean,
        val msg: String,

        val versionName: String,
        val downloadUrl: String,
        val versionCode: Int,
        val storeUrl: List<AppStoreType>
    ) : ApkUpdateResult(), Parcelable
}
