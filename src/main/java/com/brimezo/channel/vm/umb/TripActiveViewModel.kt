/*
 * Loads and holds the state for a trip activity screen, sending each server request on the IO
 * dispatcher and writing the results into LiveData fields on the main thread. The current
 * ActiveInfo is the hub: the helpers isMileageTask, isWeeklyTask and getActiveType read it, and
 * those choose which loaders run and how the reward configuration is split across fields.
 * refreshData loads ActiveInfo first and then starts the other loaders, so they can see the new
 * activity type. Trip history and weekly home data go through the repository cache, so a failed
 * request still shows the last saved values.
 */
package com.brimezo.channel.vm.umb

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.trip.map.MapStyleHolder
import app.trip2.TripActiveRepository
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.TripWindowActivity
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.bean.MileageTaskPackageProgress
import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.net.toResponseResult
import session.TripRecordingPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TripActiveViewModel constructor(
    private val repo: TripActiveRepository,
    private val switchUseCase: TripRecordingPreferences
) : ViewModel() {

    companion object

    fun getRepository() = repo

    val activeInfo: MutableLiveData<ActiveInfo> = MutableLiveData()
    /**
     * Written only inside this class by checkNowOpenVisible; observers read it through
     * countdownVisibleLive.
     */
    private val countdownVisible: MutableLiveData<Boolean> = MutableLiveData()
    val countdownVisibleLive: LiveData<Boolean> = countdownVisible

    /**
     * 首页时间选择类型标题
     */
    val titleText: MutableLiveData<String> = MutableLiveData()

    /**
     * 规则
     */
    val reachRules: MutableLiveData<ReachRulesModel> = MutableLiveData()

    /**
     * 头像
     */
    private val headPic: MutableLiveData<String> = MutableLiveData()
    val headPicLive: LiveData<String> = headPic

    /**
     * 周任务进度数据
     */
    val weeklyReward: MutableLiveData<TripTotalRewardEntity> = MutableLiveData()

    /**
     * 本周行程数据
     */
    val homeData: MutableLiveData<TripHomeEntity> = MutableLiveData()

    /**
     * 本周是否上报过行程
     */
    val noTrip: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 安全准则弹窗
     */
    val eventUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * ======================活动正文 ===========================
     */

    val eventText: MutableLiveData<String> = MutableLiveData()

    /**
     * 现金奖励
     */
    val finishedTask = MutableLiveData<TripRewardEntity>()
    val finishedCount = MutableLiveData<Int>()
    val pendingCount = MutableLiveData<Int>()
    val rewardList = MutableLiveData<List<TripRewardEntity>>()

    /**
     * 免费领周套餐或免费领月套餐
     */
    val rewardData = MutableLiveData<TripTotalRewardEntity>()

    /**
     * 免费领一个月订单.免费领取一个订单
     */
    val rewardItems = MutableLiveData<TripRewardEntity>()

    /**
     * 里程模式
     */
    val mileageProgress = MutableLiveData<MileageTaskPackageProgress>()

    /**
     * 活动时间节点文字
     */
    val montyTexts = MutableLiveData<List<String>>()

    /**
     * 中奖留言
     */
    val rewardMessage = MutableLiveData<String>()

    /**
     * 是否展示弹窗显示
     */
    internal val windowInfo = MutableLiveData<TripWindowActivity.CashRewardsInfo>()
    val windowInfoLive: LiveData<TripWindowActivity.CashRewardsInfo> = windowInfo

    /**
     * 历史行程信息
     */
    val tripHistory = MutableLiveData<TripHistoryEntity>()

    /**
     * 当前后台是否处于启用状态
     */
    val enabledFlag = MutableLiveData(true)

    /**
     * 有无奖励可以提取
     */
    val hasReward = MutableLiveData<Boolean>()

    /**
     * 瀑布流
     */
    private val mediaList: MutableLiveData<List<Media>> = MutableLiveData()
    val mediaListLive: LiveData<List<Media>> = mediaList


    /**
     * Gives "0" when no ActiveInfo has been loaded yet, and also when the loaded info has a null
     * type.
     */
    fun getActiveType() = activeInfo.value?.type ?: "0"


    /**
     * 是否为里程任务数据
     */
    val isMileageTask: Boolean
        get() = if (activeInfo.value?.isMileageTask() != null) {
            activeInfo.value!!.isMileageTask()
        } else {
            false
        }

    /**
     * 是否为周任务数据
     */
    fun isWeeklyTask(): Boolean {
        // Unlike isMileageTask, this defaults to true when activeInfo is empty, so the weekly
        // loaders still run before any ActiveInfo has loaded.
        return if (activeInfo.value?.isWeeklyTasks() != null) {
            activeInfo.value!!.isWeeklyTasks()
        } else {
            true
        }
    }

    /**
     * 节点活动 马蒙文字
     */
    fun loadEventMontyTexts() {
        /**
         * 里程区 节点才有
         */
        if (isMileageTask) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    eventMontyTextsRequest(this@TripActiveViewModel)
                }.toResponseResult()

                if (!result.isSuccessful) {
                    ToastUtils.showShort(result.msg)
                    return@launch
                }

                // An empty list is stored as null, so observers see null for both "no data" and
                // "nothing to show".
                montyTexts.value = result.data?.takeIf { it.isNotEmpty() }
            }
        }
    }

    /**
     * 规则说明
     */
    fun loadReachRulesData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                reachRulesRequest(this@TripActiveViewModel)
            }.toResponseResult()

            if (!result.isSuccessful) {
                ToastUtils.showShort(result.msg)
                return@launch
            }

            // A successful response with no data leaves the earlier rules in place.
            val data = result.data ?: return@launch
            reachRules.value = data
        }
    }

    /**
     * 安全准则弹窗
     */
    fun loadSafeDescData() {
        if (isWeeklyTask()) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    safeDescRequest(this@TripActiveViewModel)
                }.toResponseResult()

                if (!result.isSuccessful) {
                    ToastUtils.showShort(result.msg)
                    return@launch
                }

                result.data?.let {
                    eventUrl.value = it.event_url
                }
            }
        }
    }

    fun loadEventData() {
        loadEventMontyTexts()
        loadUbmMediaPit()
    }

    fun loadTripHistoryData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                tripHistoryRequest(this@TripActiveViewModel)
            }.toResponseResult()

            if (!result.isSuccessful) {
                ToastUtils.showShort(result.msg)
            } else {
                // The cache is cleared and filled again only when the request succeeds and returns
                // data, so a failure keeps the earlier cached history.
                result.data?.let {
                    repo.clearTripSummary()
                    repo.saveTripHistory(it)
                }
            }

            // Reads from the cache whether or not the request succeeded, so cached history is
            // still shown offline; it stops only when the cache holds nothing.
            val data = repo.getCachedTripHistory().firstOrNull() ?: return@launch
            tripHistory.value = data
        }
    }

    /**
     * 瀑布流接口
     */
    fun loadUbmMediaPit() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                ubmMediaPitRequest(this@TripActiveViewModel)
            }.toResponseResult()

            // Fails silently with no toast, unlike the other loaders.
            if (!result.isSuccessful) {
                return@launch
            }

            result.data?.apply {
                // Uses postValue rather than setting the value directly, so observers get it on a
                // later main-thread pass.
                mediaList.postValue(appUbmMid1)
            }
        }
    }

    /**
     * 周统计信息接口
     */
    fun loadWeekTripDataInfo() {
        if (isWeeklyTask()) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    weekTripDataRequest(this@TripActiveViewModel)
                }.toResponseResult()

                if (!result.isSuccessful) {
                    ToastUtils.showShort(result.msg)
                } else {
                    result.data?.let {
                        repo.clearTripHome()
                        repo.saveTripHome(it)
                    }
                }

                // Same fallback as the history loader: home data comes from the repository, fresh
                // or cached.
                val data = repo.getTripHome() ?: return@launch

                homeData.value = data
                noTrip.value = 1 == data.no_trip
            }
        }
    }


    /**
     * 可以指引已完成接口
     */
    fun guideBeginner(from: String) {
        viewModelScope.launch {
            // The response to this request is converted but then dropped; only the ActiveInfo
            // fetched after it is applied.
            withContext(Dispatchers.IO) {
                guideBeginnerRequest(this@TripActiveViewModel, from)
            }.toResponseResult()

            val result = withContext(Dispatchers.IO) {
                fetchGuideBeginnerActiveInfo(from)
            }.toResponseResult()

            applyActiveInfo(result)
        }
    }

    /**
     * 现金任务
     */
    private fun applyCashRewardData(response: TripTotalRewardEntity) {
        // Takes every item except those with status 2. Example: statuses [1,2,3,1] give
        // finishedTask = the item at index 1, a list holding indices 0, 2 and 3, finishedCount 1
        // and pendingCount 2.
        val list = arrayListOf<TripRewardEntity>()
        // 已完成
        var finishedTaskCount = 0
        // 待完成
        var pendingTaskCount = 0

        val items = response.list
        // A null or empty list returns early, so finishedTask, the counts and rewardList keep
        // whatever they held before.
        if (items.isNullOrEmpty()) return

        items.forEachIndexed { index, entity ->
            entity.position = index
            // If more than one item has status 2, the last one wins, because each one overwrites
            // finishedTask.
            if (2 == entity.status) {
                // 已到账
                finishedTask.value = entity
            } else {
                list.add(entity)
            }
            // Status 2 items are not counted here; only 3 (finished) and 1 (pending) add to the
            // counters.
            when (entity.status) {
                3 -> {
                    // 已完成
                    finishedTaskCount += 1
                }
                1 -> {
                    // 待完成
                    pendingTaskCount += 1
                }
            }
        }

        finishedCount.value = finishedTaskCount
        pendingCount.value = pendingTaskCount
        rewardList.value = list
    }

    private fun applyPackageRewardData(
        response: TripTotalRewardEntity,
        isPackageTask: Boolean
    ) {
        // Positions are set before rewardData is published, so observers see items already
        // numbered in list order.
        response.list?.forEachIndexed { index, entity -> entity.position = index }

        rewardData.value = response

        /**
         * 套餐任务：展示第一个任务及里程进度
         */
        if (isPackageTask) {
            val list = response.list
            if (list.isNullOrEmpty()) return

            rewardItems.value = list.first()
            mileageProgress.value = MileageTaskPackageProgress(
                response.currentMileage,
                list.first().kilometre_condition
            )
        }
    }


    fun ensureLoggedIn(context: Context) {
        if (MapStyleHolder.instance.mapStyleOptions != null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData(from: String, countdown: Boolean = false) {
        viewModelScope.launch {
            // ActiveInfo must be applied before the loaders below run, because loadSafeDescData
            // and loadWeekTripDataInfo check isWeeklyTask, and loadEventCoordinates does nothing
            // while activeInfo is null.
            val result = withContext(Dispatchers.IO) {
                fetchRefreshActiveInfo(from)
            }.toResponseResult()

            applyActiveInfo(result)
            if (countdown) {
                checkNowOpenVisible()
            }
            // Each of these loaders starts its own coroutine, so they run at the same time and
            // finish in no set order.
            loadReachRulesData()
            loadSafeDescData()
            loadEventCoordinates()
            loadWeekTripDataInfo()
            loadTripHistoryData()
        }
    }

    fun applyWindowInfo(info: TripWindowActivity.CashRewardsInfo) {
        viewModelScope.launch {
            // Hands the info to withdrawEventReward, which starts a coroutine of its own.
            withdrawEventReward(info)
        }
    }

    /**
     * 领取任务按钮点击
     */
    fun withdrawEventReward(task: TripRewardEntity) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                withdrawEventIdRequest(task)
            }.toResponseResult()

            if (!result.isSuccessful) {
                ToastUtils.showShort(result.msg)
            } else {
                rewardMessage.value = task.reward
            }

            // Reloads the reward configuration whether or not the withdrawal succeeded, so item
            // statuses match the server after both outcomes.
            loadEventCoordinates()
        }
    }


    fun checkNowOpenVisible() {
        activeInfo.value?.let {
            // Shown only for an auto single-withdraw task whose guide does not need showing while
            // auto recording is off; the preference read blocks the calling thread until it
            // returns. Nothing is posted while activeInfo is empty.
            countdownVisible.postValue(it.isAutoSingleWithdrawTask() && it.needShowedGuide().not() && runBlocking { switchUseCase.getAutoRecord().not() })
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun applyActiveInfo(result: ResponseResult<ActiveInfo>) {
        if (!result.isSuccessful) {
            ToastUtils.showShort(result.msg)
        } else {
            // A successful response with null data leaves the earlier ActiveInfo in place.
            result.data?.let { activeInfo.value = it }
        }
    }


    /**
     * 节点活动
     * 按活动类型分发奖励配置
     */
    internal fun loadEventCoordinates() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                eventCoordinateConfigRequest(this@TripActiveViewModel)
            }.toResponseResult()

            if (!result.isSuccessful) {
                ToastUtils.showShort(result.msg)
                return@launch
            }

            // The response is dropped if no ActiveInfo has been loaded, because the activity type
            // decides where it goes.
            activeInfo.value?.let { value ->
                result.data?.let { response ->
                    response.head_pic?.let { headPic.value = it }
                    when {
                        // The checks run in order, so an activity that reports both weekly and
                        // cash is treated as weekly only; a type that matches no branch updates
                        // only the avatar.
                        value.isWeeklyTasks() -> {
                            weeklyReward.value = response
                        }
                        value.isCashTask() -> applyCashRewardData(response)
                        value.isSingleWithdrawTask() ||
                            value.isPackageWithdrawTask() ||
                            value.isAutoSingleWithdrawTask() -> {
                            // Single, auto single and package withdraw all fill rewardData, but
                            // only the package case also fills rewardItems and mileageProgress.
                            applyPackageRewardData(response, value.isPackageWithdrawTask())
                        }
                    }
                }
            }
        }
    }
}
