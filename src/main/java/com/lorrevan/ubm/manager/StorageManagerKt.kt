/*
 * Picks a per-trip directory, either in the app's external files dir or under the shared Download
 * folder, depending on UbmManager.appSpecificStorage.
 */
@file:JvmName("StorageManagerKt")

package com.lorrevan.ubm.manager

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.lorrevan.ubm.service.UbmManager
import java.io.File

fun getPBDir(tripId: String): File {
    return if(UbmManager.appSpecificStorage){
        File(Utils.getApp().getExternalFilesDir(null),  "/lorrevan/ubm/$tripId/")
    } else {
        File(Environment.getExternalStorageDirectory(),  "/Download/lorrevan/ubm/$tripId/")
    }
}
