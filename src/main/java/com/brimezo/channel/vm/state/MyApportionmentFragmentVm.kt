/*
 * Holds UI state for an apportionment screen as LiveData: visibility, apportion count, selected
 * index and selected vehicle. Each is exposed read-only over a private mutable holder.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brimezo.channel.data.model.plan.Vehicle

class MyApportionmentFragmentVm() : ViewModel() {

    private val _visibleState = MutableLiveData<Boolean>(true)

    val visibleStateData: LiveData<Boolean> = _visibleState

    private val _apportionCount = MutableLiveData<Int>(0)
    val apportionCountData: LiveData<Int> = _apportionCount

    /**
     * There is no initial value, so observers of the index receive nothing until a setter runs.
     * The same holds for the vehicle.
     */
    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndexData: LiveData<Int> = _selectedIndex

    private val _selectedVehicle = MutableLiveData<Vehicle>()
    val selectedVehicleData: LiveData<Vehicle> = _selectedVehicle

    /**
     * postValue may be called from any thread. The value reaches observers on the main thread, and
     * when several posts arrive before dispatch, only the last one is delivered.
     */
    fun setApportionCount(newCount: Int) {
        _apportionCount.postValue(newCount)
    }

    fun setSelectedVehicle(vehicle: Vehicle) {
        _selectedVehicle.postValue(vehicle)
    }

    fun setSelectedIndex(index: Int) {
        _selectedIndex.postValue(index)
    }
}
