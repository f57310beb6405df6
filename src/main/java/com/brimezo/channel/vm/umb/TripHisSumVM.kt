/*
 * Drives a trip-history summary screen with three parts: a paged list of history items under one
 * header item, a top statistics block, and a queue of unfinished trips to upload. Network loads
 * run on the IO dispatcher through the repository inside viewModelScope, and their results are
 * posted to LiveData. Successful results are also cached, history under a "dateType_startTime" key
 * and statistics by date type. When a request fails, the cached copy is read back, and SHOW_RELOAD
 * is posted if no copy exists. The fields page, dateType and startTime are shared between calls,
 * so restHeaderStatus runs at the start of every history load to set them before the request is
 * built.
 */
package com.brimezo.channel.vm.umb

import kotlin.ranges.coerceAtLeast
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.ui.page.ubm.TripHistorySumActivity
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryStatisticsRequest
import com.brimezo.channel.ui.page.ubm.bean.history.TripDateTypeName
import com.brimezo.channel.net.toResponseResult
import com.lorrevan.ubm.service.OnHandleUnFinishTrip
import com.lorrevan.ubm.service.UbmManager
import kotlin.text.trim
import kotlin.collections.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.trip2.TripHistoryRepository

/**
 * The repository is used both for the remote requests and for the local cache that serves as the
 * offline fallback.
 */
class TripHisSumVM(internal val repository: TripHistoryRepository) : ViewModel() {
    /**
     * Resolved once, at construction, by blocking the constructing thread until UserIdLoader
     * completes; every request below reuses this value.
     */
    internal val userId: String = runBlocking(block = UserIdLoader())
    /**
     * Set to 1 on reset and sent with each history request; it advances only when a full page of
     * 10 items arrives.
     */
    internal var page = 0
    private var dateType = 1
    private var startTime = ""

    // 底部统计列表
    private val mutableSummaryList = MutableLiveData<List<TripSummaryBean>>()
    val summaryList: LiveData<List<TripSummaryBean>> = mutableSummaryList

    // 顶部统计内容
    private val mutableTopStatistic = MutableLiveData<TripStatisticEntity>()
    val topStatistic: LiveData<TripStatisticEntity> = mutableTopStatistic

    // 是否轨迹上传完毕
    private val mutableTripUploaded = MutableLiveData(false)
    val tripUploaded: LiveData<Boolean> = mutableTripUploaded

    // 未完成的轨迹列表
    internal val mutableUnfinishedTrips = MutableLiveData<List<TripUnfinishedEntity>>()
    val unfinishedTrips: LiveData<List<TripUnfinishedEntity>> = mutableUnfinishedTrips

    // 是否所有数据请求完毕
    private val mutableEndReached = MutableLiveData(false)
    val endReached: LiveData<Boolean> = mutableEndReached

    // 默认视图状态
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    // 列表顶部作为Item的头部对象
    private val headerItem: TripSummaryBean = TripSummaryBean().apply {
        setItemType(1004)
    }

    // 底部的列表
    private val summaryItems: ArrayList<TripSummaryBean> by lazy(SummaryListSupplier)

    // 未完成的轨迹列表
    internal val unfinishedTripList: ArrayList<TripUnfinishedEntity> by lazy(UnfinishedListSupplier)

    /**
     * 历史记录的加载
     * 1. 如果是reset则重置
     * */
    fun loadSumHistoryList(reset: Boolean, dateType: Int, startTime: String) {
        restHeaderStatus(reset, dateType, startTime)
        // Without a reset, a list holding fewer than 10 entries (header included) means there is
        // nothing more to fetch. For example, the header plus 7 items is 8, so no request is made.
        if (summaryItems.size < 10 && !reset) {
            return
        }
        viewModelScope.launch {
            // 从网络加载history列表
            val response = withContext(Dispatchers.IO) {
                // The page sent here is the value left by restHeaderStatus and by earlier appends.
                repository.getUbmHistoryList(UbmHistoryRequest(userId, dateType, startTime, page))
            }
            val result = response.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let {
                    handleHistoryList(it)
                }
            } else {
                // 如果失败则获取本地缓存当中的数据
                retrieveDatabaseHistoryData()
            }
        }
    }

    /**
     * 重置标题的信息
     * */
    fun restHeaderStatus(reset: Boolean, dateType: Int, startTime: String) {
        LogUtils.dTag(TAG, "restHeaderStatus  $reset")
        if (reset) {
            page = 1
            summaryItems.clear()
            summaryItems.add(headerItem)
            // Posts the same ArrayList instance that later appends keep mutating, so observers
            // hold a live reference to it.
            mutableSummaryList.postValue(summaryItems)
            mutableEndReached.postValue(false)
        }
        this.dateType = dateType
        this.startTime = startTime
    }

    /**
     * 把历史记录追加到列表当中
     * */
    fun appendHistoryItems(list: List<TripHistoryEntity>) {
        if (!summaryItems.contains(headerItem)) {
            summaryItems.add(headerItem)
        }
        summaryItems.addAll(list)
        //刷新数据列表
        mutableSummaryList.postValue(summaryItems)
        // A short page marks the end. For example, on page 1, 10 items move page to 2, while 4
        // items set endReached to true and leave page at 1.
        if (list.size < 10) {
            mutableEndReached.postValue(true)
        } else page++
        mutableViewState.postValue(ViewState.NOT_SHOW)
    }

    /**
     * 获取本地历史轨迹的数据
     * */
    internal suspend fun retrieveDatabaseHistoryData() {
        // Builds the same key that recordHistoryList writes onto each item, so offline reads find
        // what earlier successful loads stored. For example, dateType 2 with startTime "S" gives
        // "2_S".
        val query = "${dateType}_$startTime"
        query.trim().toString()
        LogUtils.dTag(TAG, "get the local history query is $query  4000124814848233")
        val list = loadLocalHistoryList(query)
        if (list.isNotEmpty()) {
            LogUtils.dTag(TAG, "get the local history")
            appendHistoryItems(list.toList())
        } else {
            LogUtils.dTag(TAG, "get the local history failed")
            // endReached stays false so that a later reload can page again, while SHOW_RELOAD asks
            // the user to retry.
            mutableEndReached.postValue(false)
            mutableViewState.postValue(ViewState.SHOW_RELOAD)
        }
        LogUtils.dTag(TAG, "localData List size is ${list.size}")
    }

    /**
     * 处理历史记录的数据
     */
    internal suspend fun handleHistoryList(list: List<TripHistoryEntity>) {
        // Non-empty pages are shown first and then cached; an empty page ends paging.
        if (list.isNotEmpty()) {
            appendHistoryItems(list.toList())
            recordHistoryList(list.toList())
        } else {
            mutableEndReached.postValue(true)
            // The empty state appears only when the very first page after a reset has no items.
            if (page == 1) {
                mutableViewState.postValue(ViewState.SHOW_EMPTY)
            }
        }
    }

    /**
     * 记录历史的轨迹列表
     * */
    suspend fun recordHistoryList(list: List<TripHistoryEntity>) {
        for (item in list) {
            // Tags every item with the current key before saving; otherwise
            // retrieveDatabaseHistoryData could not match these items later.
            item.localTypeAndStartTime = ("${dateType}_$startTime")
            LogUtils.dTag(TAG, " query is ${item.localTypeAndStartTime}")
        }
        repository.saveTripHistory(list)
    }

    /**
     * 重新载入原来的数据
     */
    fun reload() {
        // Reuses the last dateType and startTime, and resets the list so that paging starts again
        // from page 1.
        loadSumHistoryList(true, dateType, startTime)
    }

    /**
     * 加载顶部统计的信息
     * */
    fun loadTripSumTop(dateType: Int) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                repository.getUbmHistoryTopData(UbmHistoryStatisticsRequest(userId, dateType))
            }
            val result = response.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let {
                    //设置是否为默认的统计信息
                    if (dateType == TripDateTypeName.DEFAULT.value) {
                        it.isDefault = true
                    }
                    // Clamps negative values to zero, so -3 becomes 0 and 5 stays 5. The clamp
                    // happens before saving, so the cache also holds the clamped value.
                    it.default_x = 0.coerceAtLeast(it.default_x)
                    //记录这个信息
                    saveStatistic(it)
                    //发送更新的信息
                    postTopStatistic(it)
                }
            } else {
                //从数据库中寻找相关的Statistic
                retrieveDatabaseTopStatics(dateType)
            }
        }
    }

    /**
     * 获取数据库中存储的Top信息
     */
    internal suspend fun retrieveDatabaseTopStatics(dateType: Int) {
        // Falls back to the statistic cached for this date type. If there is none, the screen gets
        // the same reload state that a failed history load produces.
        val entityFromDb = loadLocalTopStatistic(dateType)
        if (entityFromDb != null) {
            LogUtils.dTag(TAG, "get the local top data")
            postTopStatistic(entityFromDb)
        } else {
            mutableEndReached.postValue(false)
            mutableViewState.postValue(ViewState.SHOW_RELOAD)
        }
    }

    /**
     * 发送到数据的更新
     * */
    internal fun postTopStatistic(entity: TripStatisticEntity) {
        mutableTopStatistic.postValue(entity)
    }

    /**
     * 记录下顶部的统计信息
     * */
    internal suspend fun saveStatistic(tripStatisticEntity: TripStatisticEntity) {
        repository.saveTripStatistic(tripStatisticEntity)
    }

    /**
     * 加载历史总结统计的信息
     * */
    suspend fun loadLocalTopStatistic(dateType: Int): TripStatisticEntity? {
        return repository.getStatisticEntity(dateType)
    }

    // 获取本地历史列表的展示
    suspend fun loadLocalHistoryList(query: String): List<TripHistoryEntity> {
        return repository.getHistoryList(query)
    }

    //获取当前正在使用的未完成的轨迹列表的展示
    fun loadUnfinishedTrips(context: Context) {
        // UnfinishedTripsLoader receives this ViewModel, which lets it reach the internal
        // unfinishedTripList and mutableUnfinishedTrips.
        viewModelScope.launch(block = UnfinishedTripsLoader(context, this))
    }

    //上传下一条未完成的轨迹
    fun uploadNextUnfinishedTrip(
        context: Context, callback: OnHandleUnFinishTrip?
    ) {
        // Hands only the head trip to UbmManager and then removes it, so repeated calls work
        // through the list one trip at a time. Once the list is empty, the next call posts
        // tripUploaded as true instead.
        if (unfinishedTripList.isNotEmpty()) {
            val unfinishedTrip = unfinishedTripList[0]
            UbmManager.handleUnFinishTrip(context, unfinishedTrip.trip_id, callback)
            unfinishedTripList.removeAt(0)
        } else {
            LogUtils.dTag(TAG, "the trip already uploaded")
            mutableTripUploaded.postValue(true)
        }
    }

    /**
     * 默认ViewState的状态
     * */
    enum class ViewState(val value: Int) {
        /**
         * These values are posted to viewState: NOT_SHOW after items are appended, SHOW_EMPTY for
         * an empty first page, and SHOW_RELOAD when neither the network nor the cache supplies
         * data.
         */
        NOT_SHOW(0), SHOW_EMPTY(1), SHOW_RELOAD(2),
    }

    companion object {
        private const val TAG = "TripHisSumVM"
    }
}
