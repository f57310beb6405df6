/*
 * Lets WorkManager start the UBM service; doWork calls UbmManager.startUbmService and always
 * reports success.
 */
package com.lorrevan.ubm.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorrevan.ubm.service.UbmManager

class UbmWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        UbmManager.startUbmService(appContext)
        return Result.success()
    }
}
