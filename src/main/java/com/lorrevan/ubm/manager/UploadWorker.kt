package com.lorrevan.ubm.manager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorrevan.ubm.data.upload.UploadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {


    private val uploadHelper = UploadHelper(appContext)

    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO){
            // Do the work here--in this case, upload the PB files.
            val uid = inputData.getString("UID")?: return@withContext Result.failure()
            val vid = inputData.getString("VID")?: return@withContext Result.failure()
            // Runs on the IO dispatcher because the upload blocks. Success is reported whatever
            // the upload does, unless it throws.
            uploadHelper.uploadPBFilesBackground(uid, vid)
            // Indicate whether the work finished successfully with the Result
            Result.success()
        }
    }
}
