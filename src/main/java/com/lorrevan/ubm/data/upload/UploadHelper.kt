/*
 * Uploads local .pb trip files and tracks which trips still need uploading, using TripMap rows
 * that link each local trip id to a server trip id. A local trip id is first resolved to a server
 * trip id, which is requested and saved back to the row when missing. checkMerge then compares the
 * MD5s of local .pb files with the server's list. Each missing file is compressed when possible
 * and sent through a policy request, an OSS upload with retries and a notify call, and checkMerge
 * runs again to give the final code. Background uploads run as a unique periodic WorkManager job
 * that carries UID and VID input data, and the trip equal to UbmManager.currentLocalTrip is
 * skipped throughout.
 */
package com.lorrevan.ubm.data.upload

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.lorrevan.ubm.UbmDatabase
import com.lorrevan.ubm.data.UbmRepository
import com.lorrevan.ubm.data.model.TripMap
import com.lorrevan.ubm.data.model.UnMergedTrip
import com.lorrevan.ubm.data.upload.body.Oss
import com.lorrevan.ubm.data.upload.body.ResponseResult
import com.lorrevan.ubm.data.upload.body.toResponseResult
import com.lorrevan.ubm.manager.UploadWorker
import com.lorrevan.ubm.manager.getPBDir
import com.lorrevan.ubm.net.UbmApi
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.util.PbFileUtils
import com.lorrevan.ubm.util.UbmLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class UploadHelper(private val context: Context) {
    /**
     * Built from the application context, so the repository never holds an Activity context that
     * was passed in.
     */
    internal val ubmRepo =
        UbmRepository(UbmApi.getInstance(context.applicationContext), UbmDatabase.getDatabase(context.applicationContext))

    /**
     * Resolves the server trip id, then uploads one file; it returns silently when no trip id can
     * be obtained, so the caller gets no failure signal.
     */
    suspend fun uploadPbFileByLocalId(
        uid: String, vid: String, localTripId: String, pbFile: File, trigger: String, maxAttempts: Int = 5
    ) {
        val tripId = getTripIdByLocalTripId(uid, vid, localTripId)
        if (tripId.isEmpty()) {
            return
        }
        uploadOssPbFile(uid, tripId, pbFile, trigger, maxAttempts)
    }

    /**
     * Returns -1 with null data when the file-list request fails or has no list, and -1 with the
     * unsynced local files when some are missing on the server. Otherwise it returns the second
     * request's code with an empty map. Callers treat null data as having nothing to upload.
     */
    private suspend fun checkMerge(uid: String, vid: String, tripId: String): ResponseResult<Map<String, String>> {
        val rawPBFiles = withContext(
            Dispatchers.IO,
            UploadHelperCheckMergeInlinedRetrofitApiCallClosure(this, uid, tripId)
        )
        val response = rawPBFiles.toResponseResult()
        if (!response.isSuccessful()) {
            return ResponseResult(-1, "", null)
        }
        // The server list is reduced to MD5 strings so that it can be subtracted from the keys of
        // the local map.
        val serverPBFilesMD5 = response.data?.list?.map { file ->
            file.fileMd5
        } ?: return ResponseResult(-1, "", null)
        val localPBFilesMD5 = checkPBFiles(uid, vid, tripId, serverPBFilesMD5)

        // The second request, which carries the auto tag, is sent only once the server holds every
        // local file.
        if (localPBFilesMD5.isNotEmpty())
            return ResponseResult(-1, "", localPBFilesMD5)

        val rawAutoTag = getAutoTag(uid, vid, tripId)
        val rawCheckSecondMerge = withContext(
            Dispatchers.IO,
            UploadHelperCheckMergeInlinedRetrofitApiCallClosure2(this, uid, tripId, rawAutoTag)
        )

        return ResponseResult(rawCheckSecondMerge.toResponseResult().code, "", localPBFilesMD5)
    }

    /**
     * Keys are lowercase MD5s and values are absolute paths, so two files with identical content
     * collapse into one entry. The result is empty when no row or local id exists.
     */
    private suspend fun checkPBFiles(uid: String, vid: String, tripId: String, serverFiles: List<String>): Map<String, String> {
        val currentLocalTripId = getLocalTripIdByTripId(uid, vid, tripId)
        val map = HashMap<String, String>()
        if (currentLocalTripId.isEmpty()) return map
        val pbFiles = getPBDir(currentLocalTripId)
        // createOrExistsDir creates a missing directory, so a trip without files yields an empty
        // map rather than an error.
        if (FileUtils.createOrExistsDir(pbFiles)) {
            // forEach returns Unit, so the elvis fires only when listFiles returns null, and the
            // map is still empty at that point.
            pbFiles.listFiles { _, name -> name?.endsWith(".pb") == true }?.forEach { cur ->
                val md5 = EncryptUtils.encryptMD5File2String(cur.absolutePath).lowercase(Locale.US)
                map[md5] = cur.absolutePath
            } ?: return map
            // local files whose md5 the server does not list yet
            return map - serverFiles
        }
        return map
    }

    /**
     * Falls back to AutoTag(0, 0) when no row exists for the trip.
     */
    private suspend fun getAutoTag(uid: String, vid: String, tripId: String): AutoTag {
        val tripMap = ubmRepo.getTripMapByTripId(uid, vid, tripId).firstOrNull()
        return if (null == tripMap) AutoTag(0, 0)
        else AutoTag(tripMap.autoStart, tripMap.autoEnd)
    }

    private suspend fun getLocalTripIdByTripId(uid: String, vid: String, tripId: String): String {
        val tripMap = ubmRepo.getTripMapByTripId(uid, vid, tripId).firstOrNull()
        return tripMap?.localTripID ?: ""
    }

    /**
     * Repeats every 3 hours; the UID and VID keys are the companion constants, which the worker
     * reads back.
     */
    private fun getRequest(uid: String, vid: String): PeriodicWorkRequest {
        val builder = Data.Builder()
        builder.putString(UID, uid)
        builder.putString(VID, vid)
        val data = builder.build()
        return PeriodicWorkRequestBuilder<UploadWorker>(3, TimeUnit.HOURS)
            .setInputData(data)
            .build()
    }

    /**
     * Inserts a placeholder row with an empty server id first, so the lookup that follows always
     * finds a row. For example, the first call inserts (localTripId, uid, vid, ""), requests an id
     * and saves "T1"; a second call then returns "T1" without a network call.
     */
    private suspend fun getTripIdByLocalTripId(uid: String, vid: String, localTripId: String): String {
        if (ubmRepo.getTripMapByLocalTripId(localTripId).isEmpty()) {
            ubmRepo.insertTripMap(TripMap(localTripId, uid, vid, ""))
        }
        val tripMap = ubmRepo.getTripMapByLocalTripId(localTripId).firstOrNull()
            ?: return ""
        if (tripMap.tripID.isNotEmpty()) return tripMap.tripID
        val rawTripInfo = withContext(Dispatchers.IO, UploadHelperClosure(this, uid, vid))
        val response = rawTripInfo.toResponseResult()
        if (!response.isSuccessful()) return ""
        val payload = response.data ?: return ""
        // payload.tripId may be null; it is stored as is, and the function then returns "".
        tripMap.tripID = payload.tripId
        ubmRepo.updateTripMap(tripMap)
        return payload.tripId ?: ""
    }

    /**
     * Runs in two stages. Each row with an empty server id gets one request, and its new id is
     * saved. A second request then adds ids from the server. Rows whose request fails are skipped,
     * and nothing removes ids that appear in both stages.
     */
    private suspend fun getUnUploadTrips(uid: String, vid: String): List<String> {
        val unUploadTrips = mutableListOf<String>()
        val allTrips = ubmRepo.getTripMapByTripId(uid, vid, "")
        allTrips.forEach { tripMap ->
            val rawTripInfo = withContext(
                Dispatchers.IO,
                UploadHelperGetUnUploadTripsInlinedRetrofitApiCallClosure(this, uid, vid)
            )
            val response = rawTripInfo.toResponseResult()
            if (!response.isSuccessful()) return@forEach
            val tripId = response.data?.tripId ?: return@forEach

            tripMap.tripID = tripId
            ubmRepo.updateTripMap(tripMap)

            // The trip that is currently recording is left out of the list, although its id is
            // still saved.
            if (tripMap.localTripID != UbmManager.currentLocalTrip)
                unUploadTrips.add(tripMap.tripID)
        }

        val rawUnUploadTrips = withContext(
            Dispatchers.IO,
            UploadHelperGetUnUploadTripsInlinedRetrofitApiCallClosure2(this, uid, vid)
        )
        val response = rawUnUploadTrips.toResponseResult()

        // If the second request fails, the ids gathered from the rows are still returned.
        if (!response.isSuccessful()) {
            return unUploadTrips
        }

        response.data?.forEach { trip ->
            unUploadTrips.add(trip.tripId)
        }

        return unUploadTrips
    }

    /**
     * Returns 1 at once when the first check's code is one of the listed values, and -1 when data
     * is null. Otherwise it uploads each listed file that still exists and returns the code of a
     * fresh checkMerge, so the result reflects the server state after the uploads.
     */
    suspend fun uploadPbFilesByTrip(
        uid: String, vid: String, tripId: String, trigger: String = "foreground", maxAttempts: Int = 5
    ): Int {
        val checkMerge = checkMerge(uid, vid, tripId)
        if (checkMerge.code == 1
            || checkMerge.code == 101009
            || checkMerge.code == 101005
            || checkMerge.code == 101007
        ) {
            return 1
        }

        if (checkMerge.data == null) return -1
        // The values are absolute paths; files deleted since the check are skipped.
        checkMerge.data!!.values.forEach { s ->
            val pbFile = File(s)
            if (FileUtils.isFileExists(pbFile)) {
                uploadOssPbFile(uid, tripId, pbFile, trigger, maxAttempts)
            }
        }
        return checkMerge(uid, vid, tripId).code
    }

    /**
     * Any failed request or missing policy field ends the upload silently through return or
     * return@let.
     */
    private suspend fun uploadOssPbFile(
        uid: String, tripId: String, pbFile: File, trigger: String, maxAttempts: Int
    ) {
        var currentPbFile = pbFile

        UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the file is uploading is ${currentPbFile.path} " +
                "and the trigger is $trigger")
        // The MD5 is taken before compression, so it matches the hashes that checkPBFiles computes
        // from raw .pb files.
        val md5 = EncryptUtils.encryptMD5File2String(currentPbFile).lowercase(Locale.US)
        val rawUploadPolicy = withContext(
            Dispatchers.IO,
            UploadHelperUploadOssPbFileInlinedRetrofitApiCallClosure(this, uid, tripId, hashMapOf(Pair("md5", md5)))
        )
        val response = rawUploadPolicy.toResponseResult()
        if (!response.isSuccessful()) return

        val payload = response.data ?: return

        payload.let {
            val accessKeyId = it.accessID ?: return@let
            val host = it.host ?: return@let
            val policy = it.policy ?: return@let
            val signature = it.signature ?: return@let
            val dir = it.dir ?: return@let
            val callbackPayload = it.callback ?: return@let

            // The compressed copy is written beside the original with a ".z" suffix; if
            // compressFile returns false, the original file is sent.
            val compressPbFile = "${currentPbFile.getParent()}/${currentPbFile.getName()}.z"
            if (PbFileUtils.compressFile(currentPbFile.absolutePath, compressPbFile))
                currentPbFile = File(compressPbFile)

            val oss = Oss(accessKeyId, host, policy, signature, dir, callbackPayload,
                currentPbFile, md5
            )
            val uploadOssStatus = uploadToOssWithRetry(oss, maxAttempts)

            // Only code 1 counts as success here; the notify result is converted but not used.
            if (uploadOssStatus != 1) return
            val rawNotify = withContext(
                Dispatchers.IO,
                UploadHelperClosure2(currentPbFile, trigger, this, uid, tripId, md5, dir)
            )
            rawNotify.toResponseResult()
        }
    }

    /**
     * Wraps uploadPbFilesByTrip and puts the trip id in data; it returns -1 when no id could be
     * resolved.
     */
    suspend fun uploadPBFilesByLocalTrip(uid: String, vid: String, localTripId: String): ResponseResult<String> {
        val tripId = getTripIdByLocalTripId(uid, vid, localTripId)
        if (tripId.isEmpty()) {
            return ResponseResult(-1, "\u672a\u83b7\u5f97\u6709\u6548TripId", "")
        }
        val uploadTrip = uploadPbFilesByTrip(uid, vid, tripId)
        return ResponseResult(uploadTrip, "uploadFinished", tripId)
    }

    /**
     * Makes one call plus one per remaining retry, so maxRetries 5 allows up to 6 requests and
     * stops at the first success. It returns the last response's code, whatever it is.
     */
    private suspend fun uploadToOssWithRetry(
        oss: Oss, maxRetries: Int
    ): Int {
        val rawUploadPart = withContext(
            Dispatchers.IO,
            UploadHelperUploadToOssWithRetryInlinedRetrofitApiCallClosure(this, oss)
        )

        val response = rawUploadPart.toResponseResult()

        return if (response.isSuccessful() || maxRetries <= 0) {
            response.code
        } else uploadToOssWithRetry(oss, maxRetries - 1)
    }

    /**
     * Local entries come first, then remote ones; nothing removes duplicates between the two
     * lists.
     */
    suspend fun getUnMergedTrips(uid: String, vid: String): List<UnMergedTrip> {
        val tripsUnUploaded = localUnMergedTrips(uid, vid)
        val tripsRestored = remoteUnMergedTrips(uid, vid)
        return tripsUnUploaded + tripsRestored
    }

    /**
     * Takes rows that have an empty server id, except the current trip. A row whose local id
     * cannot be parsed is logged and left out.
     */
    private suspend fun localUnMergedTrips(uid: String, vid: String): ArrayList<UnMergedTrip> {
        val allTrips = ubmRepo.getTripMapByTripId(uid, vid, "")
        val tripsNotCurrent = allTrips.filter {
            it.localTripID != UbmManager.currentLocalTrip
        }
        val unUploadTrips = ArrayList<UnMergedTrip>()
        tripsNotCurrent.forEach { tripMap ->
            try {
                val unMergedTrip = toUnMergedTrip(tripMap.localTripID, uid, vid)
                unUploadTrips.add(unMergedTrip)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return unUploadTrips
    }

    private suspend fun remoteUnMergedTrips(uid: String, vid: String): List<UnMergedTrip> {
        val rawUnMergedTrips = withContext(
            Dispatchers.IO,
            UploadHelperRemoteUnMergedTripsInlinedRetrofitApiCallClosure(this, uid, vid)
        )
        val response = rawUnMergedTrips.toResponseResult()

        if (!response.isSuccessful()) {
            return emptyList()
        }

        val remoteUnMergedTrips = response.data ?: return emptyList()

        // Remote trips with no local row are kept; only a trip mapped to the current local trip is
        // dropped. This runs one database query per remote trip.
        val tripsWithoutCurrent = remoteUnMergedTrips.filter {
            val localTripId = ubmRepo.getTripMapByTripId(uid, vid, it.tripId).firstOrNull()?.localTripID
            null == localTripId || localTripId != UbmManager.currentLocalTrip
        }

        return tripsWithoutCurrent
    }

    /**
     * For example, "x_y_12345" splits into three parts, and 12345 is parsed as epoch milliseconds.
     * Fewer than three parts throws IllegalArgumentException, and a non-numeric last part throws
     * NumberFormatException.
     */
    private fun toUnMergedTrip(localTrip: String, uid: String, vid: String): UnMergedTrip {
        val sp = localTrip.split(Regex("_")).toTypedArray()
        if (sp.size < 3) throw IllegalArgumentException()
        return UnMergedTrip(uid, vid, localTrip, formatTime(sp[sp.size - 1].toLong()))
    }

    /**
     * Uses a unique name, so the policy decides whether an existing schedule is kept or replaced.
     */
    fun startUploadBackground(uid: String, vid: String, policy: ExistingPeriodicWorkPolicy) {
        val request = getRequest(uid, vid)
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(UPLOAD_BACKGROUND, policy, request)
    }

    /**
     * Uses the context argument, not the field, and cancels by the same unique name.
     */
    fun stopUploadBackground(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(UPLOAD_BACKGROUND)
    }

    /**
     * Checks the row again before each trip, because a trip without a row, or one mapped to the
     * current local trip, must be skipped even when the server lists it.
     */
    suspend fun uploadPBFilesBackground(uid: String, vid: String, maxAttempts: Int = 5) {
        val unUploadTrips = getUnUploadTrips(uid, vid)
        for (unUploadTrip in unUploadTrips) {

            val tripMaps = ubmRepo.getTripMapByTripId(uid, vid, unUploadTrip)
            if (tripMaps.isNotEmpty() && tripMaps[0].localTripID != UbmManager.currentLocalTrip) {
                uploadPbFilesByTrip(uid, vid, unUploadTrip, "background", maxAttempts)
            }
        }
    }

    /**
     * Creates a new formatter on each call; it shows minute precision in the device's default time
     * zone.
     */
    fun formatTime(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        return simpleDateFormat.format(Date(time))
    }

    companion object {
        /**
         * Input data keys shared with UploadWorker through getRequest.
         */
        const val UID = "UID"
        const val VID = "VID"
        private const val UPLOAD_BACKGROUND = "UPLOAD_BACKGROUND"
    }
}
