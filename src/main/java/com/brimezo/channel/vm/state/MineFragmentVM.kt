/*
 * Loads the data behind the "mine" page: cash and integral bonus totals, media pits, the user's
 * vehicles and one vehicle detection report, each exposed as read-only LiveData over a mutable
 * field. Every loader launches in viewModelScope, does its work on Dispatchers.IO, converts the
 * response with toResponseResult and returns quietly when the call fails or carries no data, so
 * observers keep their previous value. refresh starts all four loaders at once. The detection
 * report depends on the vehicle list, because getVehicleDetectionReport looks up vehicle ids in
 * the stored list.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.data.model.body.PitsMediaBodyType
import com.brimezo.channel.data.model.detection.EmptyVehicleDetectionReport
import com.brimezo.channel.data.model.detection.VehicleDetectionReport
import com.brimezo.channel.data.model.mine.VehicleWithInsurance
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.ui.page.mainpage.models.toKingKongList
import com.brimezo.channel.vm.callback.SharedViewModel
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimezo.channel.data.model.mine.MinePagePit as KingKongData
import app.repository.AthenaRepository
import app.repository.GarageRepository as AthenaV2Repository
import app.repository.PayRepository
import session.UserInfoState
import session.FetchUserInfoUseCase as UserInfoUseCase
import app.util.AppUserUtils
import java.util.concurrent.atomic.AtomicReference

class MineFragmentVM(
    sharedViewModel: SharedViewModel,
    internal val payRepo: PayRepository,
    internal val athenaRepo: AthenaRepository,
    internal val athenaV2Repo: AthenaV2Repository,
    private val fetchUserInfoUseCase: UserInfoUseCase,
) : ViewModel() {
    private val text = MutableLiveData<String>("")
    val textLiveData: LiveData<String> = text

    private val vehicles = MutableLiveData<List<VehicleWithInsurance>>(emptyList())

    /**
     * King-kong-pit
     */
    internal val mutableKingKong = MutableLiveData(KingKongData())
    val kingKong: LiveData<KingKongData> = mutableKingKong

    internal val mutableCashBonus = MutableLiveData<Float>(0f)
    val cashBonusAmount: LiveData<Float> = mutableCashBonus

    internal val mutableTotalBonus = MutableLiveData<Int>(0)
    val totalBonusAmount: LiveData<Int> = mutableTotalBonus

    /**
     * Exposed straight from the use case, so this class never writes it.
     */
    val userInfo: LiveData<UserInfoState> = fetchUserInfoUseCase.state

    /**
     * vehicles
     */
    internal val mutableUserVehicles = MutableLiveData<List<UserVehicle>>(emptyList())
    val userVehicles: LiveData<List<UserVehicle>> = mutableUserVehicles

    /**
     * VehicleDetectionReport
     */
    internal val mutableDetectionReport = MutableLiveData<VehicleDetectionReport>()
    val vehicleDetectionReport: LiveData<VehicleDetectionReport> = mutableDetectionReport

    fun getCashBonus() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                payRepo.fetchRewardAccount()
            }.toResponseResult()
            // On failure the old bonus stays, which starts as 0f.
            if (!result.isSuccessful) return@launch
            result.data?.let {
                // Setting value directly works because viewModelScope resumes on the main thread
                // after withContext returns.
                mutableCashBonus.value = it.total
            }
        }
    }

    fun getMinePageMedias() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                athenaRepo.uploadPitsMedia(
                    PitsMediaBodyType.MyPageType.request.toBody()
                )
            }.toResponseResult()
            if (!result.isSuccessful) return@launch
            // Both pit lists go through toKingKongList with 10, and the functions list is passed
            // unchanged.
            result.data?.let { media ->
                mutableKingKong.postValue(
                    KingKongData(
                        media.appMyKK.toKingKongList(10),
                        media.storeOrders.toKingKongList(10),
                        media.appMyFunctions
                    )
                )
            }
        }
    }

    fun getTotalBonus() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                payRepo.fetchIntegralAccount()
            }.toResponseResult()
            if (!result.isSuccessful) return@launch
            result.data?.let {
                mutableTotalBonus.value = it.total
            }
        }
    }

    /**
     * 加载用户车辆
     */
    fun getUserVehicleList() {
        viewModelScope.launch {
            // The uid is read before switching to IO and handed to the fetch object along with
            // this instance.
            val userId = AppUserUtils.getUid()
            val result = withContext(Dispatchers.IO, VehicleListFetch(this@MineFragmentVM, userId))
                .toResponseResult()
            if (!result.isSuccessful) return@launch
            val list = result.data ?: return@launch
            // The list must be stored before the report request, because getVehicleDetectionReport
            // searches this LiveData.
            mutableUserVehicles.value = list
            // With no vehicles, the empty report is published and no report request is made.
            if (list.isEmpty()) {
                mutableDetectionReport.value = EmptyVehicleDetectionReport
            } else {
                val vid = AppUserUtils.getMaintenanceVid()
                getVehicleDetectionReport(vid)
            }
        }
    }

    /**
     * 加载车辆检测报告；找不到该车辆时改用默认车辆
     */
    internal fun getVehicleDetectionReport(vid: Long) {
        // The id is held in a reference that the fetch object can read and that the result handler
        // reads back below.
        val realVid = AtomicReference<Long?>(vid)
        val vehicle = mutableUserVehicles.value?.find { it.id == vid }
        // Fallback example: saved vid 7 and list [id 3 carDefault 0, id 5 carDefault 1] gives 5.
        // If no vehicle has carDefault 1, or the list is null, the id becomes 0L.
        if (vehicle == null) {
            realVid.set(mutableUserVehicles.value?.find { it.carDefault == 1 }?.id ?: 0L)
        }

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO, VehicleDetectionReportFetch(this@MineFragmentVM, realVid))
                .toResponseResult()
            if (!result.isSuccessful) return@launch
            result.data?.let { report ->
                report.vid = realVid.get()!!
                mutableDetectionReport.value = report
            }
        }
    }

    /**
     * The four loaders run concurrently and can finish in any order. Only the report waits on the
     * vehicle list.
     */
    fun refresh() {
        getUserVehicleList()
        getMinePageMedias()
        getCashBonus()
        getTotalBonus()
    }

    fun setDefaultVehicle(vid: Long) {
        // The coroutine body is a SwitchVehicleCoroutine built from the vid and this instance.
        viewModelScope.launch(block = SwitchVehicleCoroutine(vid, this))
    }

    companion object
}
