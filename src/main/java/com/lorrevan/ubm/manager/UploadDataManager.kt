/*
 * Coordinates the upload of per-trip PB files. It maps local trip IDs to server trip IDs in the
 * UbmDatabase trip map table, compares local file MD5s with the server's file list, uploads
 * missing files to OSS and asks the server to merge a trip once nothing is missing. Callback-based
 * UbmApi and Http calls are wrapped with suspendCoroutine, so the flow reads sequentially inside a
 * coroutine. uploadPBFilesByTrip drives one trip (checkMerge, uploadOssPBFile per missing file,
 * checkMerge again), and uploadPBFilesBackground applies it to every unfinished trip. A periodic
 * WorkManager job under one unique name runs UploadWorker with UID and VID as input.
 */
package com.lorrevan.ubm.manager

import android.content.Context
import androidx.work.Data
import androidx.work.DirectExecutor
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrevan.ubm.Constants
import com.lorrevan.ubm.UbmDatabase
import com.lorrevan.ubm.dao.TripMapDao
import com.lorrevan.ubm.data.api.UbmApi
import com.lorrevan.ubm.data.model.FileModel
import com.lorrevan.ubm.data.model.OssPolicy
import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.data.model.TripMap
import com.lorrevan.ubm.data.model.TripModel
import com.lorrevan.ubm.data.model.UnUploadTrip
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.util.Http
import com.lorrevan.ubm.util.PbFileUtils
import com.lorrevan.ubm.util.UbmLogUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

object UploadDataManager {

    /**
     * Unique work name shared by startUploadBackground, stopUploadBackground and checkWorkInfo, so
     * all three act on the same periodic job.
     */
    private const val UPLOAD_BACKGROUND = "UPLOAD_BACKGROUND"

    /**
     * Key under which getRequest stores the uid value in the work input data.
     */
    const val UID = "UID"

    const val VID = "VID"

    /**
     * Builds a request that runs UploadWorker every 3 hours with uid and vid as input data;
     * enqueueing is left to startUploadBackground.
     */
    private fun getRequest(uid: String, vid: String): PeriodicWorkRequest {
        val outputData = Data.Builder()
        outputData.putString(UID, uid)
        outputData.putString(VID, vid)
        val myUploadWork =
            PeriodicWorkRequest.Builder(UploadWorker::class.java, 3, TimeUnit.HOURS)
                .setInputData(outputData.build())
                .build()
        return myUploadWork
    }

    /**
     * Returns -1 with null data when the server file list or the local directory check fails.
     * Returns -1 with the md5-to-path map when local files are missing on the server, and
     * otherwise the merge call's code. For example, if the server lists two md5s and the trip
     * directory holds those two files plus one more, the extra file comes back and no merge is
     * requested. Only an empty map reaches mergeTrip, so the data is then always empty.
     */
    suspend fun checkMerge(
        context: Context,
        uid: String,
        vid: String,
        tripId: String
    ): Result<Map<String, String>?> {
        val filesListResult = getFilesList(context, uid, tripId)
        val file = filesListResult.data?.list ?: return Result(-1, "", null)
        val md5List = file.map { it.fileMd5 }
        val filesForUpload = checkPBFiles(context, uid, vid, tripId, md5List) ?: return Result(-1, "", null)
        if (filesForUpload.isNotEmpty()) return Result(-1, "", filesForUpload)
        val autoTag = getAutoTagByTripId(context, uid, vid, tripId)
        val mergeResult = mergeTrip(context, uid, tripId, autoTag.autoStart, autoTag.autoEnd)
        return Result(mergeResult.code, "", filesForUpload)
    }

    // Local files of the trip keyed by md5, without those whose md5 is already in md5List
    suspend fun checkPBFiles(
        context: Context,
        uid: String,
        vid: String,
        tripId: String,
        md5List: List<String>
    ): Map<String, String>? {
        val localID = getLocalTripIDByTripID(context, uid, vid, tripId)
        val map = HashMap<String, String>()
        if (localID.isEmpty()) return map // 找不到本地文件 无需上传
        val file = getPBDir(localID)
        // A null return, as distinct from an empty map, tells checkMerge that the directory could
        // not be found or created.
        if (!FileUtils.createOrExistsDir(file)) return null
        file.listFiles(UploadDataManagerCheckPBFilesFilesClosure)?.let { files ->
            for (f in files) {
                // The hash is lowercased with Locale.US so the keys compare with md5List in one
                // fixed case, independent of the device locale.
                var md5 = EncryptUtils.encryptMD5File2String(f.absolutePath)
                md5 = md5.lowercase(Locale.US)
                map[md5] = f.absolutePath
            }
            // Removing the server's md5s leaves only the files still to upload; an empty result
            // means the server already has every local file.
            return map.minus(md5List)
        }
        // Reached only when listFiles returns null, so the map is still empty here.
        return map
    }

    /**
     * True only when exactly one work entry exists under the unique name and it is blocked,
     * enqueued or running. No entries, a finished or cancelled job, or more than one entry all
     * give false.
     */
    suspend fun checkWorkInfo(context: Context): Boolean {
        val instance = WorkManager.getInstance(context)
        val workInfosFuture = instance.getWorkInfosForUniqueWork(UPLOAD_BACKGROUND)
        // A completed future is read directly; an ExecutionException is unwrapped to its cause so
        // the caller sees the original failure.
        val workInfos = if (workInfosFuture.isDone) {
            try {
                workInfosFuture.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        } else {
            // Otherwise the coroutine suspends, and a closure holding the continuation and the
            // future is registered as listener. DirectExecutor runs it on whichever thread
            // completes the future.
            suspendCancellableCoroutine<List<WorkInfo>> { continuation ->
                workInfosFuture.addListener(
                    UploadDataManagerCheckWorkInfoInlinedAwaitClosure(continuation, workInfosFuture),
                    DirectExecutor.INSTANCE
                )
            }
        }
        return workInfos.let { workInfos ->
            if (workInfos.size == 1) {
                val workInfo = workInfos[0]
                workInfo.state == WorkInfo.State.BLOCKED ||
                        workInfo.state == WorkInfo.State.ENQUEUED ||
                        workInfo.state == WorkInfo.State.RUNNING
            } else {
                false
            }
        }
    }

    /**
     * Collects server trip IDs to upload. Each trip map row with an empty tripID gets a fresh ID
     * from getTripID, saved back to the row; then the server's unuploaded trip list is appended.
     * Rows whose ID request fails keep their empty tripID for a later run.
     */
    suspend fun getAllUnFinishTrips(context: Context, uid: String, vid: String): List<String> {
        val instance = UbmDatabase.getDatabase(context)
        val tripTripMaps = mutableListOf<String>()
        val tripMaps = instance.tripMapDao().getTripMapByTripID(uid, vid, "")
        tripMaps.forEach { tripMap ->
            val getTripIDResult = getTripID(context, uid, vid)
            if (getTripIDResult.code == 1) {
                tripMap.tripID = getTripIDResult.data.tripId
                instance.tripMapDao().update(tripMap)
                // The current local trip still gets its ID saved, but it is left out of the
                // returned list.
                if (tripMap.localTripID != UbmManager.currentLocalTrip) {
                    tripTripMaps.add(getTripIDResult.data.tripId)
                }
            }
        }
        // The list is not deduplicated, so a trip ID found in both sources appears twice.
        val unUploadTrips = getUnUploadTrips(context, uid, vid).data
        unUploadTrips?.let {
            tripTripMaps.addAll(unUploadTrips.map { it.trip_id })
        }
        return tripTripMaps
    }

    /**
     * Uses the first matching trip map row; with no row, both values default to 0 before being
     * sent to mergeTrip.
     */
    suspend fun getAutoTagByTripId(context: Context, uid: String, vid: String, tripId: String): AutoTag {
        val instance = UbmDatabase.getDatabase(context)
        val dao: TripMapDao = instance.tripMapDao()
        val tripMaps: List<TripMap> = dao.getTripMapByTripID(uid, vid, tripId)
        return if (tripMaps.isEmpty()) {
            AutoTag(0, 0)
        } else {
            val map0 = tripMaps[0]
            AutoTag(map0.autoStart, map0.autoEnd)
        }
    }

    /**
     * Suspends until the closure holding the continuation resumes it with the server's reply.
     */
    suspend fun getFilesList(context: Context, uid: String, tripId: String): Reply<FileModel> {
        return suspendCoroutine { continuation ->
            UbmApi.getTripFileList(context, uid, tripId, UploadDataManagerGetFilesListClosure2x1(continuation))
        }
    }

    /**
     * An empty string means no row maps this trip ID; checkPBFiles treats that as nothing local to
     * upload.
     */
    suspend fun getLocalTripIDByTripID(context: Context, uid: String, vid: String, tripId: String): String {
        val instance = UbmDatabase.getDatabase(context)
        val dao: TripMapDao = instance.tripMapDao()
        val tripMaps: List<TripMap> = dao.getTripMapByTripID(uid, vid, tripId)
        return if (tripMaps.isEmpty()) "" else tripMaps[0].localTripID
    }

    /**
     * uploadOssPBFile needs every credential field of this reply to be non-null before it uploads.
     */
    suspend fun getOssPolicy(context: Context, uid: String, vid: String, fileMd5: String): Reply<OssPolicy> {
        return suspendCoroutine { continuation ->
            UbmApi.getOssPolicy(context, uid, vid, fileMd5, UploadDataManagerGetOssPolicyClosure2x1(continuation))
        }
    }

    /**
     * Callers treat code 1 as success and read data.tripId only in that case.
     */
    suspend fun getTripID(context: Context, uid: String, vid: String): Reply<TripModel> {
        return suspendCoroutine { continuation ->
            UbmApi.getTripIdV2(context, uid, vid, UploadDataManagerGetTripIDClosure2x1(continuation))
        }
    }

    /**
     * Resolves a server trip ID for a local trip. A missing row is inserted with an empty tripID
     * and re-read, and a stored tripID is returned as is. Otherwise a new ID is requested and
     * saved. Returns an empty string when the request fails, leaving the row for a later call or
     * for getAllUnFinishTrips.
     */
    suspend fun getTripIDByLocalTripID(context: Context, uid: String, vid: String, localTripId: String): String {
        val instance = UbmDatabase.getDatabase(context)
        val dao: TripMapDao = instance.tripMapDao()
        var tripMaps = dao.getTripMapByLocalTripID(localTripId)
        if (tripMaps.isEmpty()) {
            dao.insert(TripMap(localTripId, uid, vid, ""))
        }
        if (tripMaps.isEmpty()) {
            tripMaps = dao.getTripMapByLocalTripID(localTripId)
        }
        // Index 0 relies on the insert above having produced a row for this local trip.
        val tripMap: TripMap = tripMaps[0]
        if (tripMap.tripID.isNotEmpty()) {
            return tripMap.tripID
        }
        val result = getTripID(context, uid, vid)
        if (result.code != 1) return ""

        tripMap.tripID = result.data.tripId
        dao.update(tripMap)
        return result.data.tripId
    }

    /**
     * getAllUnFinishTrips uses only each entry's trip_id and ignores a null data.
     */
    suspend fun getUnUploadTrips(context: Context, uid: String, vid: String): Reply<List<UnUploadTrip>> {
        return suspendCoroutine { continuation ->
            UbmApi.getUnUploadTripList(context, uid, vid, 1, 100, UploadDataManagerGetUnUploadTripsClosure2x1(continuation))
        }
    }

    /**
     * The reply code becomes checkMerge's code, which uploadPBFilesByTrip tests against its
     * no-upload codes.
     */
    suspend fun mergeTrip(context: Context, uid: String, tripId: String, autoStart: Int, autoEnd: Int): Reply<String?> {
        return suspendCoroutine { continuation ->
            UbmApi.tripMerge(context, uid, tripId, autoStart, autoEnd, UploadDataManagerMergeTripClosure2x1(continuation))
        }
    }

    /**
     * The policy decides what happens when the unique periodic job already exists, for example
     * keeping the current one or replacing it with a request carrying the new uid and vid.
     */
    fun startUploadBackground(context: Context, uid: String, vid: String, policy: ExistingPeriodicWorkPolicy) {
        val request: PeriodicWorkRequest = getRequest(uid, vid)
        val workManager: WorkManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(UPLOAD_BACKGROUND, policy, request)
    }

    /**
     * After cancelling, checkWorkInfo returns false because the job is no longer blocked, enqueued
     * or running.
     */
    fun stopUploadBackground(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork(UPLOAD_BACKGROUND)
    }

    /**
     * Reports the uploaded file's key to the server; uploadOssPBFile does not check this reply.
     */
    suspend fun uploadNotify(context: Context, uid: String, vid: String, fileMd5: String, fileKey: String): Reply<List<String>> {
        return suspendCoroutine { continuation ->
            UbmApi.uploadNotify(context, uid, vid, fileMd5, fileKey, UploadDataManagerUploadNotifyClosure2x1(continuation))
        }
    }

    /**
     * A single OSS upload attempt; uploadToOssWithRetry repeats it while the code is not 1.
     */
    suspend fun uploadOssFile(context: Context, file: File, ossHost: String, dir: String, policy: String, accessID: String, signature: String, callback: String, fileMd5: String): Reply<Any> {
        return suspendCoroutine { continuation ->
            Http.getInstance(context).uploadOSS(file, ossHost, dir, policy, accessID, signature, callback, fileMd5, UploadDataManagerUploadOssFileClosure2x1(continuation))
        }
    }

    /**
     * Runs in order: log, hash the uncompressed file, fetch the OSS policy, compress to a sibling
     * .z file when possible, upload with retries, then notify. Any failed step, including a null
     * policy field, returns silently without throwing.
     */
    suspend fun uploadOssPBFile(context: Context, uid: String, vid: String, tripId: String, file: File, uploadRetryCount: Int = 5) {
        UbmLogUtils.persistLog(
            Constants.UPLOAD_BUG_TAG,
            "upload file, the trip is " + tripId + ", the local trip is " + getLocalTripIDByTripID(context, uid, vid, tripId) + ", the time is " + PbFileUtils.formatTimeInMill(System.currentTimeMillis())
        )
        // The md5 is taken before compression, so policy, upload and notify all carry the original
        // content's md5 even when the .z copy is sent.
        val fileMd5 = EncryptUtils.encryptMD5File2String(file).lowercase(Locale.US)
        val getOssPolicyResult = getOssPolicy(context, uid, tripId, fileMd5)
        if (getOssPolicyResult.code != 1) return
        val ossPolicy = getOssPolicyResult.data ?: return
        val accessId = ossPolicy.accessID ?: return
        val host = ossPolicy.host ?: return
        val facePolicy = ossPolicy.policy ?: return
        val signature = ossPolicy.signature ?: return
        val dir = ossPolicy.dir ?: return
        val callback = ossPolicy.callback ?: return
        var uploadFile = file
        // For example, /dir/a.pb becomes /dir/a.pb.z; if compression fails, the original file is
        // uploaded instead.
        val compressedFile = file.parent + "/" + file.name + ".z"
        val success: Boolean = PbFileUtils.compressFile(file.absolutePath, compressedFile)
        if (success) {
            uploadFile = File(compressedFile)
        }
        val uploadResult = uploadToOssWithRetry(context, uploadFile, host, dir, facePolicy, accessId, signature, callback, fileMd5, uploadRetryCount)
        if (uploadResult != 1) return
        // dir is concatenated directly, so dir "trip/" and a.pb.z give the key "trip/a.pb.z".
        val fileKey = dir + uploadFile.name
        uploadNotify(context, uid, tripId, fileMd5, fileKey)
    }

    /**
     * Skips the upload when no server trip ID can be obtained for the local trip.
     */
    suspend fun uploadPBFileByLocalID(context: Context, uid: String, vid: String, localTripId: String, file: File, uploadRetryCount: Int = 5) {
        val tripId = getTripIDByLocalTripID(context, uid, vid, localTripId)
        if (tripId.isEmpty()) return
        val text = "upload file by localId, the trip is " + tripId + ", the local trip is " + localTripId + ", the time is " + PbFileUtils.formatTimeInMill(System.currentTimeMillis())
        UbmLogUtils.persistLog(Constants.UPLOAD_BUG_TAG, text)
        uploadOssPBFile(context, uid, vid, tripId, file, uploadRetryCount)
    }

    /**
     * Each ID is looked up again. Trips without a local row, or belonging to the current local
     * trip, are skipped.
     */
    suspend fun uploadPBFilesBackground(context: Context, uid: String, vid: String) {
        val allUnFinishTrips = getAllUnFinishTrips(context, uid, vid)
        for (tripID in allUnFinishTrips) {
            val instance = UbmDatabase.getDatabase(context)
            val tripMaps =  instance.tripMapDao().getTripMapByTripID(uid, vid, tripID)
            if (tripMaps.isNotEmpty() && tripMaps[0].localTripID != UbmManager.currentLocalTrip) {
                uploadPBFilesByTrip(context, uid, vid, tripID)
            }
        }
    }

    /**
     * Returns -1 with an empty trip ID when none can be obtained; otherwise the
     * uploadPBFilesByTrip code together with the trip ID.
     */
    suspend fun uploadPBFilesByLocalTrip(context: Context, uid: String, vid: String, localTripId: String): Result<String> {
        val tripID = getTripIDByLocalTripID(context, uid, vid, localTripId)
        if (tripID.isEmpty()) {
            return Result(-1, "未获得有效TripID", "")
        }
        val uploadPBFilesByTrip = uploadPBFilesByTrip(context, uid, vid, tripID)
        return Result(uploadPBFilesByTrip, "success", tripID)
    }

    /**
     * Returns 1 when nothing needs uploading, and -1 when the first check yields no file map.
     * Otherwise it returns the code of a second checkMerge after the uploads, which merges only if
     * every local file then matches the server.
     */
    suspend fun uploadPBFilesByTrip(context: Context, uid: String, vid: String, tripId: String): Int {
        val text = "upload file by localId, the trip is " + tripId + ", the time is " + PbFileUtils.formatTimeInMill(System.currentTimeMillis())
        UbmLogUtils.persistLog(Constants.UPLOAD_BUG_TAG, text)
        val checkMergeResult = checkMerge(context, uid, vid, tripId)
        // these result codes need no upload
        if (checkMergeResult.code == 1 || checkMergeResult.code == 101009 || checkMergeResult.code == 101005 || checkMergeResult.code == 101007) {
            return 1
        }
        // Null data with code -1 means the server file list or the local directory could not be
        // read.
        val filesForUpload = checkMergeResult.data ?: return -1
        for (value in filesForUpload.values) {
            val file = File(value)
            // Files deleted since hashing are skipped; a failed upload is not reported here, but
            // the second checkMerge then finds the file still missing.
            if (FileUtils.isFileExists(file)) {
                val compressed: File = file
                uploadOssPBFile(context, uid, vid, tripId, compressed)
            }
        }
        return checkMerge(context, uid, vid, tripId).code
    }

    /**
     * Makes one attempt plus up to uploadRetryCount more, with no delay: the default 5 means at
     * most 6 calls. Returns 1 on success, or the last failing code.
     */
    suspend fun uploadToOssWithRetry(context: Context, file: File, ossHost: String, dir: String, policy: String, accessId: String, signature: String, callback: String, fileMd5: String, uploadRetryCount: Int = 5): Int {
        return uploadOssFile(context, file, ossHost, dir, policy, accessId, signature, callback, fileMd5).code.let { code ->
            if (code == 1 || uploadRetryCount <= 0) return code else uploadToOssWithRetry(context, file, ossHost, dir, policy, accessId, signature, callback, fileMd5, uploadRetryCount - 1)
        }
    }
}
