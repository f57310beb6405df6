/*
 * This screen handles deleting an account. It embeds a BrowserFragment that loads the
 * delete-account URL into the warning container. A delete click asks for a second confirmation,
 * then either shows a toast while a trip is recording or calls viewModel.deleteAccount(). The view
 * model's state then shows a loading dialog, logs out on success, or shows an info dialog for an
 * error. The binding config reads viewModel, so initData must run before getBindingConfig.
 */
package com.brimezo.channel.ui.page.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentDeleteAccountBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.browser.BrowserFragment
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.channel.vm.state.DeleteAccountViewModel
import com.brimezo.channel.vm.state.DeleteAccountViewModelFactory
import ui.LoadingDialog
import java.lang.ref.WeakReference
import com.brimezo.channel.vm.state.UiState
import app.trip.UbmTripController

class DeleteAccountFragment : BaseFragment() {

    private var loadingDialog: LoadingDialog? = null
    private lateinit var viewModel: DeleteAccountViewModel

    /**
     * This reads the lateinit viewModel, so it throws if initData has not assigned it yet.
     */
    override fun getBindingConfig(): DataBindingConfig {
        // 8 is the binding variable id of the click proxy
        return DataBindingConfig(R.layout.fragment_delete_account, viewModel)
            .addBindingParam(8, ClickProxy(this))

    }

    override fun initData() {
        viewModel = ViewModelProvider(this, DeleteAccountViewModelFactory())
            .get(DeleteAccountViewModel::class.java)
    }

    private fun observeViewModel() {
        // This is tied to viewLifecycleOwner, so each recreated view gets its own observer and the
        // old one stops when its view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { onDeleteStateChanged(it) }
    }

    /**
     * Each loading state shows a new loading dialog; dismiss on success or error acts on whatever
     * instance was last shown.
     */
    private fun onDeleteStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.LoadingState -> {
                loadingDialog = LoadingDialog(requireContext()).apply {
                    showWithTitle(getString(R.string.delete_account_loading))
                }
            }

            is UiState.SuccessState -> {
                loadingDialog?.dismiss()
                // The dialog is dismissed before logout starts, so it does not stay on screen
                // during logout.
                login.logoutDirectly(this, lifecycleScope)
            }

            is UiState.Error -> {
                loadingDialog?.dismiss()
                val tip = state.payload
                // Only String payloads reach the user; any other error payload just closes the
                // loading dialog.
                if (tip is String) {
                    showInfoDialog(tip)
                }
            }
            else -> Unit
        }
    }

    /**
     * The action runs only from the left (confirm) button, and the title is left empty.
     */
    private fun showSecondConfirm(action:()->Unit){
        showDialog(
            "",
            getString(R.string.delete_account_confirm_once_more),
            DialogFrg.DialogButton(
                getString(R.string.delete_account_twice_ok),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            ),
            DialogFrg.DialogButton(
                getString(R.string.delete_account_twice_cancel),
                ContextCompat.getColor(requireContext(), R.color.black)
            ),
            DeleteConfirmListener(action)
        )
    }

    private fun showInfoDialog(message: String) {
        showSimpleDialog(
            "",
            message,
            DialogFrg.DialogButton(
                getString(R.string.dialog_i_know),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        )
    }

    /**
     * The recording check runs inside the confirm callback, so it reflects the trip state when the
     * user confirms, not when delete was first tapped.
     */
    private fun confirmAndDelete() {
        showSecondConfirm {
            val ubmTripController = UbmTripController.instance
            if (ubmTripController.isRecording(requireContext())) {
                ToastUtils.showShort(getString(R.string.delete_account_exist_trip))
            } else {
                viewModel.deleteAccount()
            }
        }
    }

    /**
     * The left button runs the stored action, and the right (cancel) button does nothing here.
     */
    private class DeleteConfirmListener(
        private val action: () -> Unit
    ) : DialogFrg.DialogButtonListener {
        override fun onLeftClick(btnClickView: View?) {
            action()
        }

        override fun onRightClick(btnClickView: View?) {
            // 取消操作不需要处理额外逻辑
        }
    }

    class ClickProxy(fragment: DeleteAccountFragment) {
        /**
         * Held weakly so the binding's proxy does not keep the fragment alive; once it is gone,
         * handleEvent returns and clicks are ignored.
         */
        private val fragmentRef = WeakReference(fragment)

        fun onDeleteClick(view: View) {
            handleEvent(ConfirmDeleteAction)
        }

        fun onCloseClick(view: View) {
            handleEvent(FinishActivityAction)
        }

        private fun handleEvent(action: (DeleteAccountFragment) -> Unit) {
            val fragment = fragmentRef.get() ?: return
            action(fragment)
        }

        private object ConfirmDeleteAction : (DeleteAccountFragment) -> Unit {
            override fun invoke(fragment: DeleteAccountFragment) {
                fragment.confirmAndDelete()
            }
        }

        private object FinishActivityAction : (DeleteAccountFragment) -> Unit {
            override fun invoke(fragment: DeleteAccountFragment) {
                // If the fragment is no longer attached, activity is null and nothing is finished.
                fragment.activity?.finish()
            }
        }
    }


    override fun onDestroyView() {
        // The dialog is dismissed and cleared with the view, so it cannot outlive the view or be
        // dismissed later through a stale reference.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentDeleteAccountBinding
        binding.apply {
            val frg = BrowserFragment.newInstance(
                requireContext(), api.ApiUrls.URL_DELETE_ACCOUNT, "")

            // replace rather than add, so a recreated view gets one browser child in the warning
            // container instead of a stacked copy.
            childFragmentManager.beginTransaction()
                .replace(com.brimezo.channel.R.id.warning, frg)
                .commit()
        }

        // Observing starts here because viewLifecycleOwner exists only once the view is created.
        observeViewModel()
    }
}
