/*
 * Home-screen state holder that loads the user's vehicles, the selected vehicle's detail, a media
 * list, public info, service Q&A and a banner flag, each kept in a private MutableLiveData and
 * exposed as read-only LiveData. Every fetch launches in viewModelScope, runs its request on
 * Dispatchers.IO and then sets the value back on the launching context; all except fetchServiceQa
 * go through toResponseResult and show the server message on failure. refreshAll starts all five
 * loads at once with no ordering between them. loadVehicleList picks a vehicle and passes its id
 * to refreshVehicleInfo, which stores the detail's id and vin in AppUserUtils so the next load can
 * keep the same vehicle.
 */
package com.brimezo.channel.vm.state

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import locator.ServiceLocator
import app.util.AppUserUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.common.Qa
import com.brimezo.channel.data.model.cooperation.PublicInfo
import com.brimezo.channel.data.model.main.Problem
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.data.model.plan.VehicleDetail
import com.brimezo.common.net.calladapter.NetworkResponse
import com.brimezo.channel.net.toResponseResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimezo.channel.vm.state.fetchMedia as fetchMediaPit
import com.brimezo.channel.vm.state.fetchPublicInfo as fetchPublicInfoData
import com.brimezo.channel.vm.state.fetchServiceQa as fetchProblemList

class HomePageViewModel : ViewModel() {
    internal val repository = ServiceLocator.instance.athenaRepository
    internal val apiService = ServiceLocator.instance.payRepository
    internal val cacheRepository = ServiceLocator.instance.problemRepository
    private val gson = Gson()

    /**
     * Starts false and is only ever set to true, when a vehicle load ends by failure, by an empty
     * list or by a detail response, so it marks that loading finished rather than that it is
     * running.
     */
    private val mutableVehicleLoading = MutableLiveData(false)
    val vehicleLoading: LiveData<Boolean>
        get() = mutableVehicleLoading

    private val mutableVehicleList = MutableLiveData<List<SimpleVehicle>>()
    val vehicleList: LiveData<List<SimpleVehicle>>
        get() = mutableVehicleList

    /**
     * True only for more than one vehicle: 2 vehicles give true, 1 or 0 give false.
     */
    private val mutableMultiVehicle = MutableLiveData(false)
    val multiVehicle: LiveData<Boolean>
        get() = mutableMultiVehicle

    private val mutableVehicleDetail = MutableLiveData<VehicleDetail>()
    val vehicleDetail: LiveData<VehicleDetail>
        get() = mutableVehicleDetail

    private val mutableRefreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean>
        get() = mutableRefreshing

    private val mutableMediaList = MutableLiveData<List<Media>>()
    val mediaList: LiveData<List<Media>>
        get() = mutableMediaList

    private val mutablePublicInfo = MutableLiveData<PublicInfo>()
    val publicInfo: LiveData<PublicInfo>
        get() = mutablePublicInfo

    private val mutableServiceQa = MutableLiveData<List<Qa>>()
    val serviceQa: LiveData<List<Qa>>
        get() = mutableServiceQa

    /**
     * Has no initial value and is only ever set to true.
     */
    private val mutableBannerShow = MutableLiveData<Boolean>()
    val bannerShow: LiveData<Boolean>
        get() = mutableBannerShow

    /**加载车辆列表并设置一个默认的车辆**/
    fun loadVehicleList() {
        viewModelScope.launch {
            var result = withContext(Dispatchers.IO) { fetchVehicleList() }.toResponseResult()
            // Failure or null data marks loading as ended and shows the server message;
            // vehicleList and multiVehicle keep their previous values.
            if (!result.isSuccessful || result.data == null) {
                mutableVehicleLoading.value = true
                ToastUtils.showShort(result.msg)
                return@launch
            }
            val vehicleList = result.data ?: return@launch
            mutableMultiVehicle.value = vehicleList.size > 1
            mutableVehicleList.value = vehicleList

            // Clearing the stored vid and vin means the next load's vin check is skipped instead
            // of matching a vehicle the account no longer has.
            if (vehicleList.isEmpty()) {
                mutableVehicleLoading.value = true
                AppUserUtils.setVid("")
                AppUserUtils.setVin("")
                return@launch
            }
            var vid: String? = AppUserUtils.getVid()
            val vin = AppUserUtils.getVin()
            // The match is by stored vin, but the detail request uses the stored vid, not the
            // matched entry's id; a null stored vid is sent as "".
            if (!TextUtils.isEmpty(vin)) {
                // keep the stored vehicle when it is still in the list
                vehicleList.find { it.vin == vin }?.let {
                    refreshVehicleInfo(vid ?: "")
                    return@launch
                }
            }
            // Fallback when nothing is stored or the stored vin is gone: the first vehicle with a
            // non-empty id, or "" if every id is empty.
            vid = vehicleList.firstOrNull { vehicle -> vehicle.id.isNotEmpty() }?.id
            refreshVehicleInfo(vid ?: "")
        }
    }

    /**
     * The five calls only launch coroutines and return at once; results arrive in any order, and
     * the refreshing flag is not changed here.
     */
    fun refreshAll() {
        loadVehicleList()
        fetchMedia()
        fetchPublicInfo()
        fetchBannerShow()
        fetchServiceQa()
    }

    /**刷新车辆详情页面**/
    fun refreshVehicleInfo(vid: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fetchVehicleDetail(vid)
            }.toResponseResult()
            // Set before the success check, so loading ends on both success and failure; failures
            // here show no toast.
            mutableVehicleLoading.value = true
            if (!result.isSuccessful) {
                return@launch
            }
            val vehicleDetail = result.data ?: return@launch
            // Persisting these lets the next loadVehicleList keep this vehicle selected.
            AppUserUtils.setVid(vehicleDetail.id)
            AppUserUtils.setVin(vehicleDetail.vin)
            mutableVehicleDetail.value = vehicleDetail
        }
    }

    /**
     * Problems with a null q are dropped; answers are a followed by every entry of c, so a="x"
     * with c=["y","z"] gives ["x","y","z"].
     */
    private fun List<Problem>.toQaList(): List<Qa> {
        return mapNotNull {
            val question = it.q ?: return@mapNotNull null
            val answers = ArrayList<String?>()
            it.a?.let { answer ->
                answers.add(answer)
            }
            it.c?.let { choice ->
                answers.addAll(choice)
            }
            Qa(question, answers)
        }
    }


    fun setRefreshing(refreshing: Boolean) {
        // Writing only on change keeps observers from being notified again with the same value.
        if (this.refreshing.value != refreshing) {
            mutableRefreshing.value = refreshing
        }
    }

    fun stopRefreshing() {
        mutableRefreshing.value = false
    }

    fun setMediaList(default: List<Media>) {
        mutableMediaList.value = default
    }

    fun fetchBannerShow() {
        viewModelScope.launch {
            val bannerData = withContext(Dispatchers.IO) {
                apiService.fetchPlanBanner()
            }.toResponseResult()
            if (bannerData.isSuccessful) {
                // Only isShow == 1 sets true; any other value or null data leaves bannerShow as it
                // was, so an earlier true stays.
                if (bannerData.data?.isShow == 1) {
                    mutableBannerShow.value = true
                }
            } else {
                ToastUtils.showShort(bannerData.msg)
            }
        }
    }

    fun fetchMedia() {
        viewModelScope.launch {
            val mediaPit = withContext(Dispatchers.IO) { fetchMediaPit() }.toResponseResult()
            if (mediaPit.isSuccessful) {
                // Null data exits with no toast; only the appHomeKK part of the payload is
                // published.
                val data = mediaPit.data ?: return@launch
                mutableMediaList.value = data.appHomeKK
            } else {
                ToastUtils.showShort(mediaPit.msg)
            }
        }
    }

    fun fetchPublicInfo() {
        viewModelScope.launch {
            val publicData = withContext(Dispatchers.IO) {
                fetchPublicInfoData()
            }.toResponseResult()
            if (publicData.isSuccessful) {
                val data = publicData.data ?: return@launch
                mutablePublicInfo.value = data
            } else {
                ToastUtils.showShort(publicData.msg)
            }
        }
    }

    fun fetchServiceQa() {
        viewModelScope.launch {
            // Checks the raw NetworkResponse instead of toResponseResult, so every non-Success
            // result shows the same fixed message instead of a server one.
            val pitQa = withContext(Dispatchers.IO) { fetchProblemList() }
            if (pitQa is NetworkResponse.Success) {
                mutableServiceQa.value = pitQa.body.toQaList()
                return@launch
            }
            ToastUtils.showShort("未获取常见问题")
        }
    }

    companion object
}
