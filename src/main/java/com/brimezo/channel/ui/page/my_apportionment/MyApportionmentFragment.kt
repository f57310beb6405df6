/*
 * Shows apportionment records filtered by year and vehicle. onCreate builds the year list, newest
 * first, and the vehicle list, a synthetic all-vehicles entry followed by the shared view model's
 * vehicles, then seeds the view model with the first of each. ClickProxy opens pickers whose
 * callbacks update the stored index and the view model. showRecordList then swaps in a new
 * ApportionmentListFragment for the chosen year and vehicle id.
 */
package com.brimezo.channel.ui.page.my_apportionment

import android.os.Bundle
import android.view.View
import com.brimezo.channel.ui.base.DataBindingConfig
import ui.SelectDialog
import ui.SingleSelectPopup
import com.chad.library.BR
import com.brimezo.channel.R
import com.brimezo.channel.data.model.plan.Vehicle
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.MyApportionmentFragmentVm
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * 我的分摊
 */
class MyApportionmentFragment : BaseFragment() {
    companion object {}

    /**
     * Obtained from the host activity, so selections written here are shared with it; being
     * lateinit, any use before initData assigns it throws.
     */
    lateinit var viewModel: MyApportionmentFragmentVm

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my_apportionment, viewModel)
            .addBindingParam(BR.click, ClickProxy(this))
    }

    override fun initData() {
        viewModel = getActivityViewModel(MyApportionmentFragmentVm::class.java)
    }

    /**
     * Indices into years and vehicles; both start at 0, matching the defaults pushed to the view
     * model in onCreate.
     */
    private var yearIndex: Int = 0
    private var vehicleIndex = 0

    private val years = mutableListOf<Int>()
    private val vehicles = mutableListOf<Vehicle>()

    private fun initVehicles() {
        // This entry always sits at index 0 and stands for all vehicles; its id "1" is also the
        // fallback showRecordList uses when vehicleIndex is out of range.
        val allVehicle = Vehicle().also {
            it.license = getString(R.string.all_vehicles)
            it.id = "1"
        }
        vehicles.add(allVehicle)
        // If the shared list has no value yet, the picker offers only the all-vehicles entry.
        getSharedViewModel().vehicles.value?.let {
            vehicles.addAll(it)
        }
    }

    private fun initYears() {
        val minYear = 2019
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Newest year first
        val newRange = currentYear downTo minYear
        // downTo includes both ends, so index 0 is the current year and the last index is minYear.
        years.addAll(newRange)
    }

    class ClickProxy(mine: MyApportionmentFragment) {
        /**
         * Held weakly so a binding that outlives the fragment does not keep it alive; each handler
         * does nothing once the fragment is gone.
         */
        private val fragmentRef = WeakReference(mine)

        fun onSelectVehicleClick(@Suppress("UNUSED_PARAMETER") view: View) {
            fragmentRef.get()?.apply {
                val dialog =
                    SelectDialog(
                        requireContext(),
                        getString(R.string.select_vehicle),
                        vehicles.map { it.license ?: "" },
                        vehicleIndex
                    ) { applyVehicleSelection(it) }
                dialog.show(requireView())
            }
        }

        fun onSelectTimeClick(@Suppress("UNUSED_PARAMETER") view: View) {
            fragmentRef.get()?.apply {
                val dialog = SingleSelectPopup(
                    requireContext(),
                    getString(R.string.select_time),
                    years.map { getString(R.string.n_year, it) }
                ) { applyYearSelection(it) }
                // Marks the current year as checked before showing; the vehicle dialog takes its
                // index through the constructor instead.
                dialog.setSelectedIndex(yearIndex)
                dialog.show(requireView())
            }
        }
    }

    private fun applyVehicleSelection(index: Int) {
        // Picking the entry already selected is ignored, so the list is not rebuilt.
        if (index == vehicleIndex) return

        val vehicle = vehicles[index]
        vehicleIndex = index
        viewModel.setApportionCount(vehicle.helpNum)
        viewModel.setSelectedVehicle(vehicle)

        showRecordList()
    }

    private fun applyYearSelection(index: Int) {
        if (index == yearIndex) return

        yearIndex = index
        // The view model gets the year value itself, not the index.
        viewModel.setSelectedIndex(years[index])

        showRecordList()
    }

    private fun showRecordList() {
        // Out-of-range indices fall back to defaults, so a child list is created even when a list
        // is empty.
        val year =
            if (yearIndex < 0 || yearIndex >= years.size) 1 else years[yearIndex]
        val vid =
            if (vehicleIndex < 0 || vehicleIndex >= vehicles.size) "1" else vehicles[vehicleIndex].id


        val fragment = ApportionmentListFragment.newInstance(
            year.toString(),
            vid
        )
        // replace removes the previous list fragment, so only one record list is attached at a
        // time.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Lists are filled here, once per fragment instance, while onViewCreated may run again when
     * the view is recreated; viewModel must already be assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initYears()
        initVehicles()

        if (years.isNotEmpty()) {
            viewModel.setSelectedIndex(years[0])
        }

        if (vehicles.isNotEmpty()) {
            viewModel.setSelectedVehicle(vehicles[0])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a view recreation this shows the last selections, not the defaults.
        showRecordList()
    }
}
