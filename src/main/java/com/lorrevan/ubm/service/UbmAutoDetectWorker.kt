package com.lorrevan.ubm.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorrevan.ubm.detectors.cell.CellWorkerDetector

/**
 * The auto detector where it runs as work instead of in CollectDataService (Huawei): a
 * CellWorkerDetector on the main looper samples the serving cell every cell interval until the
 * work is cancelled.
 */
class UbmAutoDetectWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun doWork(): Result {
        var detector: CellWorkerDetector? = null
        mainHandler.post {
            detector = CellWorkerDetector(applicationContext).also { it.start() }
        }
        try {
            while (!isStopped) {
                mainHandler.post { detector?.checkCell() }
                Thread.sleep(UbmManager.getUbmConfig().autoStart.cell.interval.toLong())
            }
        } finally {
            mainHandler.post { detector?.stop() }
        }
        return Result.success()
    }
}
