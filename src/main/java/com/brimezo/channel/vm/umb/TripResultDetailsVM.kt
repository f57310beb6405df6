package com.brimezo.channel.vm.umb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chart.LineData
import com.blankj.utilcode.util.s_2
import com.brimezo.channel.ui.page.ubm.bean.EventDesc
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmTripMarkerRequest
import com.brimezo.common.net.GenericError
import com.brimezo.common.net.ResponseResult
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
 * Screen state lives in LiveData fields, and each request runs in a small private class that
 * reaches back into this view model for its repository, user id and helpers.
 */
class TripResultDetailsVM(private val repository: TripResultRepository) : ViewModel() {
    /**
     * 行程详情列表
     */
    val tripDetails by lazy(EmptyTripDetailsList())

    val compressResultLiveData = MutableLiveData<CompressHelper.CompressResult?>()
    val selectedRouteLiveData = MutableLiveData<List<RoutePoint>?>()

    val lineDataLiveData = MutableLiveData<LineData>()

    /**
     * 本地行程结果是否可用，不可用时从网络获取
     */
    private var isLocalResultValid = false

    /**
     * The user id is read once, blocking the creating thread, and then reused for every repository
     * call made by this instance.
     */
    private val userId: String = runBlocking {
        UserIdRequest().invokeSuspend()
    }

    fun getSelectedEventRoute(compressHelper: CompressHelper, startTimeStamp: Long, endTimeStamp: Long) {
        viewModelScope.launch {
            SelectedEventRouteRequest(this@TripResultDetailsVM, compressHelper, startTimeStamp, endTimeStamp)
                .invokeSuspend()
        }
    }

    /**
     * The returned Job lets a caller cancel the lookup; the response itself is not posted
     * anywhere.
     */
    fun getSafeEventDesc() = viewModelScope.launch {
        SafeEventDescRequest(this@TripResultDetailsVM).invokeSuspend()
    }

    fun startCompressRoute(compressHelper: CompressHelper, routeList: List<RoutePoint>) {
        viewModelScope.launch {
            CompressRouteRequest(this@TripResultDetailsVM, compressHelper, routeList).invokeSuspend()
        }
    }

    /**
     * Both steps run on the IO dispatcher, so postValue is used; the chart sees only the finished
     * LineData.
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
        }
    }

    private fun getTripDetailsRemoteResult(tripId: String, polling: String) {
        viewModelScope.launch {
            TripResultRequest(this@TripResultDetailsVM, tripId, polling).invokeSuspend()
        }
    }

    /**
     * The max point is appended after the sampled points even if it already appears in cpList, so
     * it is always plotted.
     */
    private fun lineDataOf(cpList: List<RoutePoint>, maxPoint: RoutePoint): LineData {
        val lineData = LineData()
        cpList.forEach {
            lineData.addXValue(it.ts)
            lineData.setSpeedValue(LineData.SPEED, it.s)
        }
        lineData.addXValue(maxPoint.ts)
        lineData.setSpeedValue(LineData.SPEED, maxPoint.s)
        return lineData
    }

    /**
     * Routes of 200 points or fewer are returned whole. Longer routes keep the first point, then
     * at most one point from each of 64 windows, then the last point.
     */
    private fun cpListOf(routeList: List<RoutePoint>): List<RoutePoint> {
        if (routeList.size <= 200) {
            return routeList
        }
        // Example: a 1300-second route gives timeInterval 10, so a window only yields a point more
        // than 10 seconds after the last kept one.
        val timeInterval = (routeList.last().ts - routeList.first().ts) / 130
        val cpList = mutableListOf<RoutePoint>()
        cpList.add(routeList.first())
        var startTime = routeList.first().ts
        // Example: 650 points gives step 10, so the windows scan indices 10..20 up to 640..650;
        // the upper bound is inclusive, so a window may reach routeList.size.
        val step = routeList.size / 65
        for (index in 1 until 65) {
            for (i in step * index..(step * index) + step) {
                val route = routeList[i]
                // Only the first point past the interval is taken, and the window is then left; a
                // window with no such point adds nothing.
                if (startTime + timeInterval < route.ts) {
                    startTime = route.ts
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
            return vm.repository.markTripInvalid(request)
        }
    }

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
        suspend fun invokeSuspend(): NetworkResponse<ResponseResult<TripResultEntity>, GenericError> {
            return vm.repository.getTripDetails(vm.userId, tripId, polling)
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
         * Only the first entity of each emission is used; an empty list goes straight to the
         * network.
         */
        override suspend fun emit(value: List<TripResultEntity>) {
            val tripResultEntity = value.firstOrNull()
            if (tripResultEntity == null) {
                s_2.j("TripResultDetailsVM", "handleResult 从网络获取行程详情 ${vm.isLocalResultValid}")
                vm.getTripDetailsRemoteResult(tripId, polling)
                return
            }
            s_2.j("TripResultDetailsVM", "handleResult ${vm.isLocalResultValid}")
            vm.handleEntity(tripResultEntity, tripId)
            // A local result is shown first, and a remote fetch follows when it is marked invalid.
            if (!vm.isLocalResultValid) {
                vm.getTripDetailsRemoteResult(tripId, polling)
            }
        }
    }


    private class UserIdRequest {
        suspend fun invokeSuspend(): String {
            val user = AppUserUtils.currentUser()
            return user.uid
        }
    }

    /**
     * Supplies the initial empty list to the lazy tripDetails property.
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
            // A copy of cpList is passed, so later changes to the caller's list do not reach the
            // chart data.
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
         * Warn, pending, paused and progress resume nothing; only error and completed end the
         * wait.
         */
        override fun warn(task: BaseDownloadTask?) {

        }

        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            s_2.j("TripResultDetailsVM", "start launch  download io error")
            continuation.resume("")
        }

        override fun completed(task: BaseDownloadTask?) {
            s_2.j("TripResultDetailsVM", "start launch  download io completed")
            val path = file.absolutePath
            continuation.resume(path)
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }
    }
}
