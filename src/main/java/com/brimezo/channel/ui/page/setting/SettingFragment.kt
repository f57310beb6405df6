/*
 * Shows the settings screen as an Epoxy list whose rows come from view-model LiveData, and sends
 * row clicks back through a proxy that holds only a weak reference to the fragment. initData
 * creates the view model, which getBindingConfig then reads. onViewCreated takes the binding,
 * attaches the observers and starts the list. Each resume reloads the functions and rechecks for
 * an APK update. Tapping the version row shows the current update result, or waits for the first
 * non-null one, and accepting the update dialog asks the view model to fetch install packages.
 */
package com.brimezo.channel.ui.page.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.FragmentSettingBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.test.TestActivity
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.util.ApkUpdateResult
import com.brimezo.channel.vm.state.SettingFragmentViewModel
import com.brimezo.channel.vm.state.SettingViewModelFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.util.AnalyticsHelper
import app.util.ApkUpdateDialog
import app.util.ApkUpdateUseCase
import app.util.MediaRouter
import login.showLogoutDialog
import app.update.AppStoreDetector
import locator.ServiceLocator
import java.lang.ref.WeakReference

@SensorsDataFragmentTitle(title = "mine_setting_page")
class SettingFragment : BaseFragment() {
    lateinit var binding: FragmentSettingBinding

    /**
     * The proxy keeps only a weak reference to this fragment, so its click handlers do nothing
     * once the fragment has been collected.
     */
    private val epoxyController = SettingEpoxyController(ClickProxy(this))
    lateinit var viewModel: SettingFragmentViewModel
    /**
     * The listener is set when the dialog is built, so accepting an update in it reaches the view
     * model through ApkUpdateCallback.
     */
    private val apkUpdater =
        ApkUpdateDialog().also { it.listener = ApkUpdateCallback(this) }

    override fun getBindingConfig(): DataBindingConfig {
        // viewModel is lateinit, so this throws unless initData has already assigned it.
        return DataBindingConfig(R.layout.fragment_setting, viewModel)
    }

    /**
     * The factory supplies an ApkUpdateUseCase built on the shared common repository, and the
     * provider is scoped to this fragment.
     */
    override fun initData() {
        viewModel =
            ViewModelProvider(
                this,
                SettingViewModelFactory(
                    ApkUpdateUseCase(
                        ServiceLocator.instance.commonRepository
                    )
                )
            ).get(
                SettingFragmentViewModel::class.java
            )
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SettingFragment.context)
            adapter = epoxyController.adapter
        }
        // Asks for a first model build once the adapter is attached to the list.
        epoxyController.requestModelBuild()
    }

    private fun observeViewModel() {
        // A store type alone does nothing: the store update is launched only when the latest
        // apkUpdateResult value is an Update and the store is non-null, and that result is read
        // here, not observed.
        viewModel.appStoreType.observe(viewLifecycleOwner) { appStore ->
            val result = viewModel.apkUpdateResult.value
            if (result is ApkUpdateResult.Update && appStore != null) {
                AppStoreDetector.launchUpdate(requireContext(), appStore, result)
            }
        }

        viewModel.appSettingFunctions.observe(viewLifecycleOwner) {
            // A null function list is shown as an empty list.
            epoxyController.functions = it.orEmpty()
        }

        viewModel.testEntryVisible.observe(viewLifecycleOwner) {
            epoxyController.testEntryVisible = it
        }

        viewModel.updateNeeded.observe(viewLifecycleOwner) {
            epoxyController.hasNewVersion = it
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.onPageEnd(SettingFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.onPageStart(SettingFragment::class.java.canonicalName)
        // This runs on every resume, so returning from another screen refreshes both the functions
        // and the update status.
        viewModel.getFunctions()
        viewModel.checkApkUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before initRecyclerView uses it.
        binding = getBinding() as FragmentSettingBinding
        observeViewModel()
        initRecyclerView()
    }

    class ApkUpdateCallback(fragment: SettingFragment) :
        ApkUpdateDialog.UpdateListener {
        // avoid memory leak
        val fragmentRef = WeakReference(fragment)

        /**
         * Cancelling the dialog needs no action here.
         */
        override fun onCancel() {

        }

        override fun onUpdate(apkUpdateResult: ApkUpdateResult.Update) {
            // If the fragment has already been collected, the update request is dropped.
            fragmentRef.get()?.viewModel?.fetchInstallPackages(apkUpdateResult)
        }
    }

    class ClickProxy(fragment: SettingFragment) {
        private val fragmentRef = WeakReference(fragment)
        /**
         * Holds the one-shot observer that is waiting for a result, so that a repeated tap can
         * remove the old observer before adding a new one.
         */
        private var pendingObserver: Observer<ApkUpdateResult?>? = null

        private fun runWithFragment(block: (SettingFragment) -> Unit) {
            fragmentRef.get()?.let { block(it) }
        }

        private fun showUpdateResult(
            fragment: SettingFragment,
            result: ApkUpdateResult
        ) {
            // Idle is handled like NoUpdate, so both show the same toast.
            when (result) {
                is ApkUpdateResult.NoUpdate,
                is ApkUpdateResult.Idle -> {
                    ToastUtils.showShort("暂无更新")
                }
                is ApkUpdateResult.Update -> {
                    fragment.apkUpdater.show(fragment.requireContext(), result)
                }
            }
        }

        fun onScopedLaunchClick() {
            runWithFragment { fragment ->
                showLogoutDialog(fragment, fragment.lifecycleScope)
            }
        }

        fun checkNewVersion() {
            runWithFragment { fragment ->
                when (val result = fragment.viewModel.apkUpdateResult.value) {
                    // A null value means no check has finished yet, so the result is shown when it
                    // arrives instead of now.
                    null -> {
                        pendingObserver?.let { fragment.viewModel.apkUpdateResult.removeObserver(it) }
                        val observer = object : Observer<ApkUpdateResult?> {
                                override fun onChanged(result: ApkUpdateResult?) {
                                    if (result != null) {
                                        showUpdateResult(fragment, result)
                                        // Removing itself after the first non-null value makes the
                                        // wait one-shot, while null values leave it registered.
                                        fragment.viewModel.apkUpdateResult.removeObserver(this)
                                        pendingObserver = null
                                    }
                                }
                            }
                        pendingObserver = observer
                        // Because the observer is bound to viewLifecycleOwner, it is dropped with
                        // the view if no result arrives first.
                        fragment.viewModel.apkUpdateResult
                            .observe(fragment.viewLifecycleOwner, observer)
                    }
                    else -> {
                        showUpdateResult(fragment, result)
                    }
                }
            }
        }

        fun onMediaClick(position: Int, media: Media) {
            // The settings page is passed to the router as the source page.
            runWithFragment { fragment ->
                MediaRouter.open(fragment.requireContext(), media, SourcePage.SettingPage)
            }
        }

        fun onTestPageClick() {
            runWithFragment { fragment ->
                fragment.startActivity(TestActivity.makeIntent(fragment.requireContext()))
            }
        }
    }
}
