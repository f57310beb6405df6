/*
 * Buffers per-sample sensor records for one trip, writes them in batches to protobuf files through
 * StorageManager, and uploads each file once a newer one is started. startCollect raises the
 * collecting flag, records the auto-end setting in the trip table and starts phone-state watching.
 * onSensorDataChanged then feeds handleData, which hands off a batch to collectData every PER_LIST
 * samples. stopCollect writes whatever is still buffered and uploads all of the trip's files; on
 * success it deletes the local files and the trip row before calling the callback. curFilesCount
 * and firstCollect are shared between the caller's thread and IO coroutines and decide when a new
 * file begins.
 */
package com.lorrevan.ubm.service

import android.content.Context
import club.lorrevan.ubm.pb.`Ubm$SensorData` as SensorData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ProcessUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.Constants
import com.lorrevan.ubm.UbmDatabase
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.data.model.Imu
import com.lorrevan.ubm.data.model.TripMap
import com.lorrevan.ubm.data.upload.UploadHelper
import com.lorrevan.ubm.event.PhoneInfoRepository
import com.lorrevan.ubm.event.UbmDataModel
import com.lorrevan.ubm.event.buildSensorData
import com.lorrevan.ubm.manager.CollectStrategy
import com.lorrevan.ubm.manager.StorageManager
import com.lorrevan.ubm.manager.getPBDir
import com.lorrevan.ubm.util.PbFileUtils
import com.lorrevan.ubm.util.UbmLogUtils
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UbmStrategy(
    context: Context,
    private val scope: CoroutineScope,
    override val uid: String,
    override val vid: String,
    override val tripID: String
) : CollectStrategy {

    /**
     * Gates handleData and collectData; cleared by stopCollect, so samples arriving after that are
     * only logged and dropped.
     */
    private var isCollecting = false

    private val sensorDataList by lazy {
        ArrayList<SensorData>()
    }

    private val storageManage by lazy {
        StorageManager()
    }

    private val phoneInfoRepo = PhoneInfoRepository(context)  // 电话状态

    /**
     * Samples written to the current file: reset to 0 when a new file starts, then raised by each
     * written batch and compared with PER_FILE_LIST_SIZE.
     */
    @Volatile
    private var curFilesCount = 0 //获取当前文件的数量

    /**
     * Forces the trip's first written batch into a new file, whether it comes from collectData or
     * stopDataCollect.
     */
    private var firstCollect = true  // 第一次采集

    override fun startCollect(context: Context, autoEnd: Int) {
        isCollecting = true
        // The Room work runs on IO and is not awaited, so sampling starts at once.
        scope.launch(Dispatchers.IO) {
            updateAutoEnd(context, autoEnd)
        }
        phoneInfoRepo.startPhoneStateWatch()  //开启电话监听
        UbmManager.setLastRecordTime(System.currentTimeMillis())   // 置入记录时间
    }

    override fun stopCollect(context: Context, autoEnd: Int, callback: StopCallback?) {
        isCollecting = false
        scope.launch {
            //结束trip的维护更新数据
            updateAutoEnd(context, autoEnd)
            //关闭电话监听
            phoneInfoRepo.stopPhoneStateWatch()
            // Snapshot so the final write works on a fixed list; the buffer is cleared only after
            // stopDataCollect returns.
            val list = ArrayList(sensorDataList)
            stopDataCollect(context, list, callback)

            sensorDataList.clear()
        }
    }

    override fun onSensorDataChanged(
        context: Context,
        location: GpsData,
        imu: Imu
    ) {
        if (!isCollecting) {
            UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the onSensorDataChanged is still running")
        }

        if (isCollecting) {
            handleData(context, location, imu)
        }
    }

    private fun handleData(context: Context, location: GpsData, imu: Imu) {
        if (!isCollecting) {
            UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "this handle data is running")
        }
        val ubmData = UbmDataModel(location, imu, phoneInfoRepo.phoneInfo)
        sensorDataList.add(buildSensorData(ubmData))
        // Copying and then clearing hands the batch to the IO coroutine, while new samples refill
        // the shared buffer.
        if (sensorDataList.size >= Constants.PER_LIST) {
            val list = arrayListOf<SensorData>()
            list.addAll(sensorDataList)
            sensorDataList.clear()
            UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the list size is ${list.size}")
            collectData(context, list)
        }
    }

    private fun collectData(context: Context, list: ArrayList<SensorData>) {

        if (!isCollecting) {
            return
        }
        // true when the current file can still be appended to (no new file needed)
        val appendToCurrentFile = (curFilesCount < Constants.PER_FILE_LIST_SIZE && !firstCollect || list.isEmpty())
        UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "this file states is ${!appendToCurrentFile}")
        firstCollect = false
        // The last file's info is read before syncStorage opens a new file, so it names the file
        // just finished. For example, with curFilesCount at 1200, a limit of 1000 and firstCollect
        // false, a new file is started and the previous one is uploaded. An empty list always
        // appends.
        val lastPbInfo = if (!appendToCurrentFile) {
            storageManage.getLastPBInfo(tripID)
        } else {
            null
        }
        // Captured before the launch because curFilesCount changes inside the coroutine; it is
        // only logged.
        val count = curFilesCount
        scope.launch(Dispatchers.IO) {
            try {
                storageManage.syncStorage(tripID, list, !appendToCurrentFile)

                if (!appendToCurrentFile) {
                    // After the reset, updateFileCountAndLastRecord adds list.size, so a fresh
                    // file's count equals this batch size. On FileNotFoundException the reset is
                    // skipped, but the count still grows.
                    updateCurFileCount(0)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the new cur file size is ${curFilesCount + list.size}")
            updateFileCountAndLastRecord(list.size)

            // Present only when a new file was started; uploads the closed file for this trip.
            lastPbInfo?.let {
                UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "ready to upload, The files size is $count, the trip is $tripID, the thread is ${Thread.currentThread().name}, the file is ${lastPbInfo.path}, the time is ${PbFileUtils.formatTimeInMill(System.currentTimeMillis())}, the process is ${ProcessUtils.getCurrentProcessName()}， the strategy is ${hashCode()}")
                val file = File(lastPbInfo.path)
                Logs.d("TRIP_ID_TAG", "getTripId while recording")
                val uploadHelper = UploadHelper(context)
                uploadHelper.uploadPbFileByLocalId(
                    uid, vid, tripID,
                    file, "foreground", 5
                )
            }
        }
    }

    private suspend fun stopDataCollect(
        context: Context,
        list: ArrayList<SensorData>,
        callback: StopCallback?
    ) {
        // Inverse of collectData's append test, so an empty final list never opens a new file.
        val startNewFile = (curFilesCount >= Constants.PER_FILE_LIST_SIZE || firstCollect) && !list.isEmpty()
        firstCollect = false
        UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "ready to upload all, the trip is $tripID, the thread is ${Thread.currentThread().name}, the time is ${PbFileUtils.formatTimeInMill(System.currentTimeMillis())}, the process is ${ProcessUtils.getCurrentProcessName()}, the strategy is ${hashCode()}")
        val result = withContext(Dispatchers.IO) {
            try {
                storageManage.syncStorage(tripID, list, startNewFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            Logs.d("TRIP_ID_TAG", "stop trip")
            val uploadHelper = UploadHelper(context)
            uploadHelper.uploadPBFilesByLocalTrip(
                uid, vid, tripID
            )
        }

        // A result with code 1 but null data calls neither onSuccess nor onFail.
        if (result.code == 1) {
            val endTrip = result.data
            if (endTrip != null) {
                deleteCompletedTripRecord(context)
                callback?.onSuccess(endTrip)
            }
        } else {
            callback?.onFail("上传失败")
        }
    }

    private fun deleteCompletedTripRecord(context: Context) {
        val pbDir = getPBDir(tripID)
        // The folder itself is removed only if every file inside was deleted. The trip row is then
        // deleted asynchronously in scope, after the callback may already have run.
        if (FileUtils.deleteAllInDir(pbDir)) {
            pbDir.delete()
        }
        scope.launch {
            val tripMapDao = UbmDatabase.getDatabase(context).tripMapDao()
            tripMapDao.deleteTrip(tripID)
        }
    }

    /**
     * Ensures a trip row exists, inserting one with an empty fourth field if needed. When
     * autoEndTrip is 0 it stops there; otherwise it re-reads a fresh insert and writes the value
     * back, updating even when it is unchanged.
     */
    private suspend fun updateAutoEnd(context: Context, autoEndTrip: Int) {
        val database = UbmDatabase.getDatabase(context)
        val tripMapDao = database.tripMapDao()

        var tripMaps = tripMapDao.getTripMapByLocalTripID(tripID)
        if (tripMaps.isEmpty()) {
            tripMapDao.insert(TripMap(tripID, uid, vid, "", autoEndTrip))
        }
        if (autoEndTrip == 0) {
            return
        }
        if (tripMaps.isEmpty()) {
            tripMaps = tripMapDao.getTripMapByLocalTripID(tripID)
        }
        val tripMap = tripMaps[0]
        if (tripMap.autoEnd != autoEndTrip) {
            tripMap.autoEnd = autoEndTrip
        }

        tripMapDao.update(tripMap)
    }

    @Synchronized
    private fun updateCurFileCount(count: Int) {
        curFilesCount = count
    }

    @Synchronized
    private fun updateFileCountAndLastRecord(count: Int) {
        updateCurFileCount(curFilesCount + count)
        UbmManager.setLastRecordTime(System.currentTimeMillis())
    }
}
