/*
 * Hosts the service tab, which shows one of three child pages chosen from the currently selected
 * vehicle. The vehicle selected in the shared view model is passed into this fragment's view
 * model. Its homeState updates then swap the child page, and its vehicle list is posted back to
 * the shared view model. On each resume the vehicle is fetched again by local VIN unless the state
 * is PlanHome.
 */
package com.brimezo.channel.ui.page.service

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.brimezo.channel.ui.base.DataBindingConfig

import com.brimezo.channel.R
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.ui.page.MainTabFragment
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment
import com.brimezo.channel.ui.page.home_page.HomePageFragment
import com.brimezo.channel.vm.state.ServiceFragmentViewModel
import com.brimezo.channel.vm.state.ServiceFragmentViewModelFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

import java.util.Locale

import api.ApiUrls

import app.api.PayApi

import app.repository.PayRepository

@SensorsDataFragmentTitle(title = "service_page")
class ServiceFragment : MainTabFragment() {

    /**
     * Assigned in initData; getBindingConfig and the observers read it, so touching it before
     * initData runs throws.
     */
    private lateinit var viewModel: ServiceFragmentViewModel


    override fun getBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_service, viewModel)

    override fun initData() {
        val factory = ServiceFragmentViewModelFactory(
            PayRepository(PayApi.create())
        )
        viewModel = ViewModelProvider(viewModelStore, factory).get(ServiceFragmentViewModel::class.java)
    }

    private fun observeViewModels() {
        sharedViewModel.selectedVehicle.observe(viewLifecycleOwner, ::onVehicleChanged)
        viewModel.homeState.observe(viewLifecycleOwner, ::onServiceStateChanged)
        viewModel.vehicleList.observe(viewLifecycleOwner, ::onPlansChanged)
    }

    private fun onVehicleChanged(vehicle: SimpleVehicle?) {
        vehicle?.let {
            viewModel.updateVehicle(it)
        }
    }

    /**
     * The emitted state is ignored: the page is chosen from the view model's current vehicle, and
     * nothing is shown while that vehicle is null.
     */
    private fun onServiceStateChanged(state: ServiceState?) {
        viewModel.vehicle.value?.let {
            showContentFor(it)
        }

    }

    private fun onPlansChanged(plans: List<SimpleVehicle>?) {
        plans?.let {
            sharedViewModel.postSimpleVehicles(it)
        }
    }

    private fun showContentFor(vehicle: SimpleVehicle) {
        // Joined plan wins over insurance, so a vehicle with both gets the plan home page.
        val target = if (vehicle.hasJoinedPlan()) {
            HomePageFragment.newInstance()
        } else if (vehicle.hasInsurance()) {
            val insuranceUrl =
                String.format(Locale.getDefault(), ApiUrls.URL_INSURANCE_HOME_WITH_VIN, vehicle.vin)
            ToolbarBrowserFragment.newInstance(insuranceUrl)
        } else {
            ToolbarBrowserFragment.newInstance(
                ApiUrls.URL_WELCOME_TO_JOIN_PLAN
            )
        }
        // replace drops whichever page was shown before, so each state change leaves one child in
        // the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.service_fragment_container, target)
            .commit()
    }

    companion object {
        fun newInstance() = ServiceFragment()
    }


    override fun onResume() {
        super.onResume()
        refreshPlanState()
    }

    private fun refreshPlanState() {
        viewModel.homeState.value?.let {
            // A missing state also triggers the refresh; only PlanHome skips it.
            if (it == ServiceState.WelcomeToJoinPlan || it == ServiceState.InsuranceHome) {
                viewModel.refreshVehicleByLocalVin()
            }
        } ?: viewModel.refreshVehicleByLocalVin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

}
