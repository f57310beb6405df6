/*
 * This fragment shows no content of its own. Each time it resumes, it asks PopupViewModel which
 * popup to show and dispatches the resulting PopupState to a handler. Bank, media and reward
 * states go to PopJumpHelper's show methods. Contact states go to ContactPopupProcessor, and
 * permission states go to PermissionController with an action fetched from the view model. When
 * the contact processor reports completion through onPopupProcessed, the fragment queries the view
 * model again, so a following popup can be shown.
 */
package com.brimezo.channel.ui.page.main.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.aichejia.channel.R
import com.brimezo.channel.databinding.FragmentPopupBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.base.BaseFragment

import com.brimezo.channel.ui.base.DataBindingConfig
import shared.core.app.ui.page.jump.PopJumpHelper
import shared.core.app.ui.page.popup.permission.PermissionController
import contact.sync.ContactPopupProcessor
import shared.core.app.ui.page.popup.process.PopupProcessListener
import shared.core.app.ui.page.popup.process.PopupState

class PopupFragment : BaseFragment(), PopupProcessListener {

    private lateinit var viewModel: PopupViewModel
    private lateinit var contactPopupProcessor: ContactPopupProcessor
    private lateinit var permissionController: PermissionController

    override fun initData() {
    }

    /**
     * The observer is tied to the view lifecycle, so its callbacks stop when the fragment's view
     * is destroyed.
     */
    private fun observeViewModel() {
        viewModel.popupState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // 绑卡弹窗
                is PopupState.Bank -> {
                    PopJumpHelper.showBankAccountPopup(
                        requireContext(), PopJumpHelper.PopType.POP_OPEN_BANK_ACCOUNT.value, ""
                    )
                }
                // 联系人弹窗
                is PopupState.Contact -> {
                    // The processor reports back through onPopupProcessed, which asks for the next
                    // status.
                    contactPopupProcessor.process(state.reason)
                }
                // 媒体弹窗
                is PopupState.Media -> {
                    PopJumpHelper.showHomePitPopup(
                        requireContext(),
                        PopJumpHelper.PopType.POP_HOME_PIT_TYPE.value,
                        state.media.jumpUrl,
                        state.media.cover
                    )
                }

                // 红包弹窗
                is PopupState.Reward -> {
                    // The entity's appHomeType selects between the withdraw popup and the
                    // get-reward popup. Both receive the same reward text.
                    if (state.entity.appHomeType == PopJumpHelper.HomeType.HOME_WITHDRAW.value) {
                        PopJumpHelper.showWithdrawPopup(
                            requireContext(), PopJumpHelper.PopType.POP_HOME_WITHDRAW.value, state.entity.reward
                        )
                    } else {
                        PopJumpHelper.showRewardPopup(
                            requireContext(), PopJumpHelper.PopType.POP_HOME_GET_REWARD.value, state.entity.reward
                        )
                    }
                }
                // 权限
                is PopupState.Permission -> {
                    // The action is read from the view model at dispatch time, not from the state
                    // object.
                    permissionController.handleAction(viewModel.getPermissionButtonAction())
                }
            }
        }
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_popup, viewModel)
    }

    /**
     * Registered as ContactPopupProcessor's listener. When the processor finishes, the status is
     * requested again, so a following popup does not wait for the next onResume.
     */
    override fun onPopupProcessed() {
        viewModel.getPopupStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val permissionRepository = getRepositoryProvider().providePermissionRepository()
        val popupViewModelFactory = PopupViewModelFactory(permissionRepository)
        // The factory supplies the permission repository to the view model. Scoping to this
        // fragment gives one view model per fragment instance.
        viewModel = ViewModelProvider(this, popupViewModelFactory)[PopupViewModel::class.java]

        // 联系人弹窗
        contactPopupProcessor = ContactPopupProcessor(requireActivity() as BaseActivity)
        // The processor needs the host activity to be a BaseActivity, as the cast just above
        // requires. The cast throws for any other host.
        contactPopupProcessor.setListener(this)
        permissionController = PermissionController(requireContext())
        // Observation starts before onResume, so a state posted by the first getPopupStatus call
        // is received.
        observeViewModel()
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val binding: FragmentPopupBinding = FragmentPopupBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume queries again, so returning from a popup activity or another screen
        // triggers the next popup check.
        viewModel.getPopupStatus()
    }
}
