/*
 * Loads the user's vehicles from the repository when created, publishes the list, and picks a
 * current vehicle by matching the cached vid or vin, falling back to the first vehicle. The chosen
 * vehicle feeds homeState, which maps it to one of three service-page states. Callers can also set
 * the current vehicle directly through updateVehicle, which goes through the same LiveData.
 */
package com.brimezo.channel.vm.state

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.PayRepository
import app.util.AppUserUtils
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.ui.page.service.ServiceState
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceFragmentViewModel(private val payRepository: PayRepository) : ViewModel() {

    /**
     * 车辆状态变化，能够驱动Service页面上的内容变化
     */
    private val vehicleState = MutableLiveData<SimpleVehicle>()
    val vehicle: LiveData<SimpleVehicle> = vehicleState

    /**
     * The checks run in priority order, so a vehicle with a joined plan shows PlanHome even if it
     * is also insured. distinctUntilChanged stops re-emission when a newly selected vehicle maps
     * to the same state.
     */
    val homeState: LiveData<ServiceState> = vehicle.map {
        when {
            it.hasJoinedPlan() -> // 已加入计划
                ServiceState.PlanHome
            it.hasInsurance() -> // 无计划在保
                ServiceState.InsuranceHome
            else -> // 车辆无计划无保单
                ServiceState.WelcomeToJoinPlan
        }
    }.distinctUntilChanged()

    private val vehicleListState = MutableLiveData<List<SimpleVehicle>>()
    val vehicleList: LiveData<List<SimpleVehicle>> = vehicleListState

    fun updateVehicle(vehicle: SimpleVehicle) {
        // postValue may be called from any thread, but if several posts happen before the main
        // thread runs, observers may see only the last.
        vehicleState.postValue(vehicle)
    }

    init {
        // Runs once at construction, so observers get vehicle data without the screen having to
        // request it.
        refreshVehicleByLocalVin()
    }

    fun refreshVehicleByLocalVin() {
        viewModelScope.launch {
            val vehicles = withContext(Dispatchers.IO) {
                payRepository.fetchVehicles()
            }
            // A failed response changes nothing, so the list and current vehicle keep their
            // previous values.
            val vehicleResponse = vehicles.toResponseResult()
            if (vehicleResponse.isSuccessful) {
                vehicleResponse.data?.let { vehicles ->
                    vehicleListState.postValue(vehicles)

                    // 在服务首页中，需要使用之前保存在app中的vid/vin定位当前车辆
                    // 如果app缓存中的vid/vin不在当前用户绑定的车辆列表中，
                    // 将app缓存vid/vin置空，并使用列表中的第一辆车
                    val vid = AppUserUtils.getVid()
                    val vin = AppUserUtils.getVin()
                    val vehicle = if (vid.isEmpty() && vin.isEmpty()) {
                        vehicles.firstOrNull()
                    } else {
                        // The cached vid is compared against each vehicle's id and the cached vin against its vin;
                        // either cached value matching selects that vehicle.
                        vehicles.firstOrNull { TextUtils.equals(it.id, vid) || TextUtils.equals(it.vin, vin) } ?: run {
                            // Clearing both cached values when nothing matches sends later
                            // refreshes down the empty-cache branch, which takes the first
                            // vehicle.
                            AppUserUtils.setVid("")
                            AppUserUtils.setVin("")
                            vehicles.firstOrNull()
                        }
                    }

                    // An empty list gives a default SimpleVehicle rather than null, so homeState
                    // still gets a value and picks a state.
                    updateVehicle(vehicle ?: SimpleVehicle())
                }
            }
        }
    }
}
