/*
 * Maps coarse permission groups to Android manifest permission strings; STORAGE expands to two,
 * write and read external storage.
 */
package com.brimezo.channel.data.model.jsparams

import android.Manifest

enum class SimplePermission(val value : List<String>) {
    CAMERA(listOf(Manifest.permission.CAMERA)),
    MICROPHONE(listOf(Manifest.permission.RECORD_AUDIO)),
    STORAGE(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
}
