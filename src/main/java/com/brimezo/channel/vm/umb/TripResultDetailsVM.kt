/*
 * Loads one trip's result for a detail page and publishes it through LiveData. loadTripDetails
 * reads the saved result from the repository and hands it to TripResultCollector, which shows it
 * through handleEntity and asks the server through getTripDetailsRemoteResult when nothing is
 * saved or the saved result is not usable. handleEntity builds the list cards and the not-by-user
 * card, then downloads the route file and publishes its local path. Route compression, event
 * ranges and the speed chart are computed on request from route points the caller passes in. Each
 * request is a small private class whose invokeSuspend reaches back into this view model's
 * repository, user id or helpers; tripId and polling are kept from the first load so refreshData
 * and markTrip can repeat the server request.
 */
package com.brimezo.channel.vm.umb

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.util.map.chart.LineData
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.ui.page.ubm.bean.EventDesc
import com.brimezo.channel.ui.page.ubm.bean.InvalidTripDescEntity
import com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity
import com.brimezo.channel.ui.page.ubm.bean.TripCarbonData
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsAutoCard
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import com.brimezo.channel.ui.page.ubm.bean.TripLineData
import com.brimezo.channel.ui.page.ubm.bean.TripRecordInvalidData
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmTripMarkerRequest
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.net.toResponseResult
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.liulishuo.filedownloader.FileDownloader
import e.common.app.config.StoragePaths
import kotlin.coroutines.suspendCoroutine
import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.model.RoutePoint
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import app.trip.map.CompressHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.trip2.TripResultRepository
import app.util.AppUserUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Built by TripResultDetailsViewModelFactory with the repository that every local and remote read
 * goes through.
 */
class TripResultDetailsVM(private val repository: TripResultRepository) : ViewModel() {
    /**
     * 行程详情列表
     */
    val tripDetails by lazy(EmptyTripDetailsList())

    /**
     * Posted by CompressRouteRequest and also exposed read-only through getCompressedRoute.
     */
    val compressResultLiveData = MutableLiveData<CompressHelper.CompressResult>()
    /**
     * Posted with the points the compress helper returns for a time range, and also exposed
     * through getRoutePoints.
     */
    val selectedRouteLiveData = MutableLiveData<List<RoutePoint>>()

    /**
     * The raw speed series built by lineDataOf; its chart form goes into tripLineData.
     */
    val lineDataLiveData = MutableLiveData<LineData>()

    /**
     * Also read by getTripLineData for duration_in_seconds, so the chart data carries 0 when no
     * result has been published yet.
     */
    private val tripResultData = MutableLiveData<TripResultEntity?>()
    /**
     * Set true once a result is shown or a server request fails, so the page can stop waiting
     * either way.
     */
    private val contentReady = MutableLiveData<Boolean>()
    private val detailsItems = MutableLiveData<List<TripDetailsBean>>()
    private val mapFileUrl = MutableLiveData<String?>()
    private val tripLineData = MutableLiveData<TripLineData>()
    /**
     * Its not_driver_mark decides in markTrip whether the next request sets or clears the mark.
     */
    private val invalidRecord = MutableLiveData<TripRecordInvalidData>()
    private val finishEvent = MutableLiveData<Boolean>()
    private val safeRiskUrl = MutableLiveData<String>()
    /**
     * Set true after a successful mark change; nothing here sets it back to false.
     */
    private val resultChanged = MutableLiveData<Boolean>()

    /**
     * Empty until loadTripDetails runs, and refreshData does nothing while it is empty.
     */
    private var tripId = ""
    private var polling = ""

    fun getTripResultData(): LiveData<TripResultEntity?> = tripResultData
    fun getContentReady(): LiveData<Boolean> = contentReady
    fun getDetailsItems(): LiveData<List<TripDetailsBean>> = detailsItems
    fun getMapFileUrl(): LiveData<String?> = mapFileUrl
    fun getTripLineData(): LiveData<TripLineData> = tripLineData
    fun getInvalidRecord(): LiveData<TripRecordInvalidData> = invalidRecord
    fun getFinishEvent(): LiveData<Boolean> = finishEvent
    fun getSafeRiskUrl(): LiveData<String> = safeRiskUrl
    fun getResultChanged(): LiveData<Boolean> = resultChanged
    fun getCompressedRoute(): LiveData<CompressHelper.CompressResult> = compressResultLiveData
    fun getRoutePoints(): LiveData<List<RoutePoint>> = selectedRouteLiveData

    /**
     * Shows the trip saved on this device first, then the server's result when there is no saved
     * one or it is not final yet. polling is sent with the request ("1" right after recording).
     */
    fun loadTripDetails(tripId: String, polling: String) {
        // Kept so refreshData and markTrip repeat the server request with the same values.
        this.tripId = tripId
        this.polling = polling
        viewModelScope.launch {
            val local = repository.getTripResultByTripId(tripId)
            // listOfNotNull turns a missing saved result into an empty list, which the collector
            // takes as the cue to ask the server.
            TripResultCollector(this@TripResultDetailsVM, tripId, polling).emit(listOfNotNull(local))
        }
    }

    /** Asks the server for the trip again. */
    fun refreshData() {
        if (tripId.isNotEmpty()) {
            getTripDetailsRemoteResult(tripId, polling)
        }
    }

    fun compressRoute(compressHelper: CompressHelper, routeList: List<RoutePoint>) {
        startCompressRoute(compressHelper, routeList)
    }

    /** The route's speed chart, once the route file is read and its fastest point known. */
    fun updateMaxRoute(routeList: List<RoutePoint>, maxPoint: RoutePoint) {
        getTripLineData(routeList, maxPoint)
    }

    fun loadRangeEvents(compressHelper: CompressHelper, startTimeStamp: Long, endTimeStamp: Long) {
        getSelectedEventRoute(compressHelper, startTimeStamp, endTimeStamp)
    }

    /**
     * Marks the trip as not driven by the user, or takes the mark back when it is set; the result
     * page then shows the server's new state and the history reloads on return.
     */
    fun markTrip(tripId: String) {
        viewModelScope.launch {
            // A missing card counts as unmarked, so the request sends 1; with a mark of 1 it sends
            // 0 to take the mark back.
            val marked = invalidRecord.value?.not_driver_mark == 1
            val request = UbmTripMarkerRequest(userId, tripId, if (marked) 0 else 1)
            val result = withContext(Dispatchers.IO) {
                MarkerTripInvalidRequest(this@TripResultDetailsVM, request).invokeSuspend()
            }.toResponseResult()
            // On failure the page keeps its current state and only shows the server's message.
            if (!result.isSuccessful) {
                ToastUtils.showShort(result.msg)
                return@launch
            }
            resultChanged.value = true
            // Uses the polling value from the last load; the fresh result replaces the cards
            // through handleEntity.
            getTripDetailsRemoteResult(tripId, polling)
        }
    }

    /**
     * Publishes a trip's result: the header data, the cards of the list, the not-by-user card,
     * and the route file to read.
     */
    internal suspend fun handleEntity(entity: TripResultEntity, tripId: String) {
        // Set before anything is published, because TripResultCollector reads it right after this
        // returns; a result for another trip or without a route key counts as not usable.
        isLocalResultValid = entity.trip_id == tripId && !entity.route_oss_key.isNullOrEmpty()
        tripResultData.value = entity
        val items = ArrayList<TripDetailsBean>()
        // The abnormal-trip text becomes the first card, only when is_normal is non-zero and the
        // text is present.
        if (entity.is_normal != 0 && entity.abnormal_trip_text != null) {
            items.add(entity.abnormal_trip_text)
        }
        entity.setItemType(102)
        items.add(entity)
        items.add(TripBasicItemEntity().apply {
            start_time = entity.start_time
            start_poi = entity.start_poi
            end_poi = entity.end_poi
            mileage_in_kilometre = entity.mileage_in_kilometre
            avg_speed_in_kilometers_per_hour = entity.avg_speed_in_kilometers_per_hour
            duration = entity.duration
            driving_tags = entity.driving_tags
        })
        items.add(TripCarbonData().apply {
            energy = entity.energy
            jump_url = entity.jump_url
        })
        // The auto-record card is added only when the result asks for it; isSafeShow is true only
        // for a normal trip (is_normal 0).
        if (entity.auto_record_should_show) {
            items.add(TripDetailsAutoCard().apply {
                isSafeShow = entity.is_normal == 0
                url = entity.img
                jumpUrl = entity.jump_url
                this.tripId = entity.trip_id
            })
        }
        detailsItems.value = items
        invalidRecord.value = TripRecordInvalidData().apply {
            not_driver_url = entity.not_driver_url ?: ""
            mark_button = entity.mark_button
            not_driver_mark = entity.not_driver_mark
            this.tripId = entity.trip_id
        }
        // Set before the route download so the cards can show without waiting for the file.
        contentReady.value = true
        val url = entity.route_oss_key
        if (!url.isNullOrEmpty()) {
            // Receives the local path, or an empty string when the download fails; it is not set
            // at all when the result has no route key.
            mapFileUrl.value = downloadRouteFile(url, entity.trip_id)
        }
    }

    /**
     * The route file of the trip, kept under Download/ubm/route; an empty string when the download
     * fails.
     */
    private suspend fun downloadRouteFile(url: String, tripId: String): String {
        // Lives under external storage; mkdirs leaves an existing directory as it is.
        val dir = File(File(Environment.getExternalStorageDirectory(), "Download/ubm"), StoragePaths.ROUTE_DIR)
        dir.mkdirs()
        // Named by trip id, so each trip's route is downloaded once and reused by later loads.
        val file = File(dir, "$tripId.pb")
        // An empty file counts as missing and is downloaded again over the same path.
        if (file.exists() && file.length() > 0) {
            return file.absolutePath
        }
        // Suspends until DownloadListener resumes with the path or an empty string; the downloader
        // retries up to three times before reporting an error.
        return suspendCoroutine { continuation ->
            FileDownloader.getImpl().create(url)
                .setAutoRetryTimes(3)
                .setPath(file.absolutePath)
                .setListener(DownloadListener(continuation, file))
                .start()
        }
    }

    /**
     * 本地行程结果是否可用，不可用时从网络获取
     */
    private var isLocalResultValid = false

    /**
     * Read once while the view model is built, blocking the constructing thread until the uid is
     * returned; every request that needs a user sends this value.
     */
    private val userId: String = runBlocking {
        UserIdRequest().invokeSuspend()
    }

    /**
     * The range bounds go to the helper unchanged, and its result is posted into
     * selectedRouteLiveData.
     */
    fun getSelectedEventRoute(compressHelper: CompressHelper, startTimeStamp: Long, endTimeStamp: Long) {
        viewModelScope.launch {
            SelectedEventRouteRequest(this@TripResultDetailsVM, compressHelper, startTimeStamp, endTimeStamp)
                .invokeSuspend()
        }
    }

    fun getSafeEventDesc() = viewModelScope.launch {
        SafeEventDescRequest(this@TripResultDetailsVM).invokeSuspend()
    }

    fun startCompressRoute(compressHelper: CompressHelper, routeList: List<RoutePoint>) {
        viewModelScope.launch {
            CompressRouteRequest(this@TripResultDetailsVM, compressHelper, routeList).invokeSuspend()
        }
    }

    /**
     * Thins the route with cpListOf and builds the speed series with lineDataOf, both on the IO
     * dispatcher, then posts the raw series and the chart data along with the fastest point and
     * the trip's duration.
     */
    fun getTripLineData(routeList: List<RoutePoint>, maxPoint: RoutePoint) {
        viewModelScope.launch {
            val cpList = withContext(Dispatchers.IO) {
                CpListRequest(this@TripResultDetailsVM, routeList).invokeSuspend()
            }
            val lineData = withContext(Dispatchers.IO) {
                LineDataRequest(this@TripResultDetailsVM, cpList, maxPoint).invokeSuspend()
            }
            lineDataLiveData.postValue(lineData)
            tripLineData.postValue(TripLineData().apply {
                tripId = this@TripResultDetailsVM.tripId
                routePoints = routeList
                this.maxPoint = maxPoint
                // Taken from the fastest point itself, not from the thinned series.
                highSpeed = maxPoint.speed_in_kilometers_per_hour.toString()
                this.lineData = chartLineDataOf(lineData)
                duration_in_seconds = tripResultData.value?.duration_in_seconds ?: 0L
            })
        }
    }

    /** The speed series as the chart's one line: x is the point's place in the series, y its speed. */
    private fun chartLineDataOf(lineData: LineData): com.github.mikephil.charting.data.LineData {
        // Only the speed values are used, so x is the index rather than the timestamps in the
        // series; speeds 10, 20, 30 give points (0,10), (1,20), (2,30).
        val entries = lineData.getValues(LineData.SPEED).mapIndexed { i, speed -> Entry(i.toFloat(), speed.toFloat()) }
        return com.github.mikephil.charting.data.LineData(LineDataSet(entries, ""))
    }

    /**
     * Any failure, including a success that carries no data, shows the message and still marks the
     * content ready.
     */
    private fun getTripDetailsRemoteResult(tripId: String, polling: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                TripResultRequest(this@TripResultDetailsVM, tripId, polling).invokeSuspend()
            }.toResponseResult()
            val data = result.data
            if (!result.isSuccessful || data == null) {
                ToastUtils.showShort(result.msg)
                contentReady.value = true
                return@launch
            }
            // Saved before publishing so the next loadTripDetails finds it locally.
            repository.saveTripResult(data)
            handleEntity(data, tripId)
        }
    }

    /**
     * Adds each thinned point's timestamp and speed in order, then the fastest point after them,
     * so its peak is in the series even when thinning dropped it; when thinning kept it, it
     * appears twice.
     */
    private fun lineDataOf(cpList: List<RoutePoint>, maxPoint: RoutePoint): LineData {
        val lineData = LineData()
        cpList.forEach {
            lineData.addXValue(it.timestamp)
            lineData.setSpeedValue(LineData.SPEED, it.speed_in_kilometers_per_hour)
        }
        lineData.addXValue(maxPoint.timestamp)
        lineData.setSpeedValue(LineData.SPEED, maxPoint.speed_in_kilometers_per_hour)
        return lineData
    }

    /**
     * Routes of up to 200 points are used whole; longer ones keep the first and last point and at
     * most one point from each of 64 index windows, giving at most 66 points.
     */
    private fun cpListOf(routeList: List<RoutePoint>): List<RoutePoint> {
        if (routeList.size <= 200) {
            return routeList
        }
        // A 130th of the route's time span; a span of 1300 gives an interval of 10.
        val timeInterval = (routeList.last().timestamp - routeList.first().timestamp) / 130
        val cpList = mutableListOf<RoutePoint>()
        cpList.add(routeList.first())
        var startTime = routeList.first().timestamp
        // Example: 650 points gives step 10, so the windows scan indices 10..20 up to 640..649;
        // the upper bound is inclusive but kept below routeList.size.
        val step = routeList.size / 65
        for (index in 1 until 65) {
            for (i in step * index..minOf((step * index) + step, routeList.size - 1)) {
                val route = routeList[i]
                // Only a point strictly more than one interval after the last kept point is taken;
                // the window stops at its first match, and a window with no such point adds
                // nothing.
                if (startTime + timeInterval < route.timestamp) {
                    startTime = route.timestamp
                    cpList.add(route)
                    break
                }
            }
        }
        cpList.add(routeList.last())
        return cpList
    }


    private class MarkerTripInvalidRequest(
        private val vm: TripResultDetailsVM,
        private val request: UbmTripMarkerRequest
    ) {
        suspend fun invokeSuspend(): NetworkResponse<ResponseResult<String>, GenericError> {
            return vm.repository.getUbmTripMarker(request)
        }
    }

    /**
     * Sends the user id read when the view model was built.
     */
    private class SafeEventDescRequest(
            private val vm: TripResultDetailsVM
    ) {
        suspend fun invokeSuspend(): NetworkResponse<ResponseResult<EventDesc>, GenericError> {
            return vm.repository.getEventDesc(vm.userId)
        }
    }

    /**
     * 压缩行程轨迹
     */
    private class CompressRouteRequest(
            private val vm: TripResultDetailsVM,
            private val compressHelper: CompressHelper,
            private val routeList: List<RoutePoint>
    ) {
        /**
         * postValue lets the result be delivered from whichever thread the helper finishes on.
         */
        suspend fun invokeSuspend() {
            val compressResult = compressHelper.compressRoute(routeList)
            vm.compressResultLiveData.postValue(compressResult)
        }
    }

    private class SelectedEventRouteRequest(
            private val vm: TripResultDetailsVM,
            private val compressHelper: CompressHelper,
            private val startTimeStamp: Long,
            private val endTimeStamp: Long
    ) {
        suspend fun invokeSuspend() {
            val compressResult = compressHelper.getSelectedTimeEventRoute(startTimeStamp, endTimeStamp)
            vm.selectedRouteLiveData.postValue(compressResult)
        }
    }

    /**
     * 从网络获取行程详数据
     */
    private class TripResultRequest(
            private val vm: TripResultDetailsVM,
            private val tripId: String,
            private val polling: String
    ) {
        /**
         * Sends the view model's user id along with the trip id and the polling value.
         */
        suspend fun invokeSuspend(): NetworkResponse<ResponseResult<TripResultEntity>, GenericError> {
            return vm.repository.getTripResultRemote(tripId, vm.userId, polling)
        }
    }

    /**
     * 处理本地行程结果，没有结果或结果不可用时从网络获取
     */
    private class TripResultCollector(
            private val vm: TripResultDetailsVM,
            private val tripId: String,
            private val polling: String
    ) : FlowCollector<List<TripResultEntity>> {
        /**
         * Only the first entity is used; with none the server is asked at once, and the log then
         * shows the flag left from any earlier result because handleEntity has not run.
         */
        override suspend fun emit(value: List<TripResultEntity>) {
            val tripResultEntity = value.firstOrNull()
            if (tripResultEntity == null) {
                LogUtils.dTag("TripResultDetailsVM", "handleResult 从网络获取行程详情 ${vm.isLocalResultValid}")
                vm.getTripDetailsRemoteResult(tripId, polling)
                return
            }
            LogUtils.dTag("TripResultDetailsVM", "handleResult ${vm.isLocalResultValid}")
            vm.handleEntity(tripResultEntity, tripId)
            // Reads the flag handleEntity just set for this entity, so a saved result without a
            // route key is shown first and then replaced by the server's.
            if (!vm.isLocalResultValid) {
                vm.getTripDetailsRemoteResult(tripId, polling)
            }
        }
    }


    private class UserIdRequest {
        suspend fun invokeSuspend(): String {
            return AppUserUtils.currentUser().uid
        }
    }

    /**
     * Passed to lazy as its initializer, so tripDetails starts as a new empty list on first
     * access.
     */
    private class EmptyTripDetailsList : () -> ArrayList<TripDetailsBean> {
        override fun invoke(): ArrayList<TripDetailsBean> {
            return arrayListOf()
        }
    }

    private class CpListRequest(
            private val vm: TripResultDetailsVM,
            private val routeList: List<RoutePoint>
    ) {
        /**
         * Runs on the dispatcher of its caller, which getTripLineData sets to IO.
         */
        suspend fun invokeSuspend(): List<RoutePoint> {
            return vm.cpListOf(routeList)
        }
    }

    private class LineDataRequest(
            private val vm: TripResultDetailsVM,
            private val cpList: List<RoutePoint>,
            private val maxPoint: RoutePoint
    ) {
        suspend fun invokeSuspend(): LineData {
            // toList hands lineDataOf a new list rather than the one it was given.
            return vm.lineDataOf(cpList.toList(), maxPoint)
        }
    }

    /**
     * 下载完成时返回文件路径，出错时返回空字符串
     */
    private class DownloadListener(
            private val continuation: Continuation<String>,
            private val file: File
    ) : FileDownloadListener() {
        /**
         * Pending, paused and progress resume nothing; warn, error and completed end the
         * wait.
         */
        override fun warn(task: BaseDownloadTask?) {
            continuation.resume("")
        }

        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            LogUtils.dTag("TripResultDetailsVM", "start launch  download io error")
            continuation.resume("")
        }

        override fun completed(task: BaseDownloadTask?) {
            LogUtils.dTag("TripResultDetailsVM", "start launch  download io completed")
            val path = file.absolutePath
            // The path the task was told to write to, which downloadRouteFile returns to
            // handleEntity.
            continuation.resume(path)
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }
    }
}
