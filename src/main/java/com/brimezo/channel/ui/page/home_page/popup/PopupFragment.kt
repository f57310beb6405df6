package com.brimezo.channel.ui.page.home_page.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentPopupBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.guide.GuideNavigator
import com.brimezo.channel.ui.page.home_page.permission.PermissionGuideFragment
import locator.ServiceLocator
import contact.sync.ContactPopupProcessor
import contact.sync.PopupCallback
import contact.sync.PopupState
import app.util.ApkUpdateUseCase

/**
 * Shows the home-screen popups one at a time as PopupViewModel emits PopupState values, and feeds
 * popup callbacks back to the view model.
 */
class PopupFragment : BaseFragment(), PopupCallback,
    PermissionGuideFragment.OnPermissionGuideDismissListener {

    lateinit var viewModel: PopupViewModel
    lateinit var contactPopupProcessor: ContactPopupProcessor

    override fun getBindingConfig() = DataBindingConfig(R.layout.fragment_popup, viewModel)

    override fun initData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model has to exist before bindingConfig is read, since that getter passes
        // viewModel and would throw on an uninitialized lateinit.
        viewModel = ViewModelProvider(
            this,
            PopupViewModelFactory(
                sharedViewModel.preferencesRepository,
                ApkUpdateUseCase(ServiceLocator.instance.commonRepository)
            )
        )[PopupViewModel::class.java]

        // The cast fails with ClassCastException if this fragment is hosted by an activity that is
        // not a BaseActivity.
        contactPopupProcessor = ContactPopupProcessor(requireActivity() as BaseActivity).apply {
            listener = this@PopupFragment
        }

        observePopupState()

        // The inflated binding is not kept, so only the root view is returned and nothing here
        // sets the binding's fields.
        return FragmentPopupBinding.inflate(LayoutInflater.from(requireContext()), container, false).root
    }

    fun observePopupState() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // navigation calls never run against a detached context.
        viewModel.popupStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PopupState.NonePopup -> {
                    // do nothing
                }

                is PopupState.PermissionState -> {
                    PermissionGuideFragment.show(childFragmentManager)
                }

                is PopupState.UpdateDialogState -> {
                    GuideNavigator.openApkUpdate(requireContext(), GuideNavigator.GuideAction.UPDATE_DIALOG.value, it.apk)
                }

                is PopupState.ContactPopupState -> {
                    contactPopupProcessor.checkAndImport(it.phoneBook)
                }

                is PopupState.OpenBankAccountState -> {
                    GuideNavigator.openPopUpSingle(requireContext(), GuideNavigator.GuideAction.POP_OPEN_BANK_ACCOUNT.value, "")
                }

                is PopupState.RewardState -> {
                    // Only HOME_WITHDRAW gets the single-button withdraw popup; every other
                    // appHomeType falls through to the two-button reward popup.
                    if (it.entity.appHomeType == GuideNavigator.HomeRewardAction.HOME_WITHDRAW.value) {
                        GuideNavigator.openPopUpSingleWithReward(requireContext(), GuideNavigator.GuideAction.POP_HOME_WITHDRAW.value , it.entity.reward)
                    } else {
                        GuideNavigator.openPopUpDouble(requireContext(), GuideNavigator.GuideAction.POP_HOME_GET_REWARD.value, it.entity.reward)
                    }
                }

                is PopupState.MediaState -> {
                    GuideNavigator.openPopUpWithBackground(requireContext(), GuideNavigator.GuideAction.POP_HOME_PIT_TYPE.value, it.media.jumpUrl, it.media.cover)
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so the next pending popup shows after returning from any
        // screen opened above.
        getPopupStatus()
    }

    override fun onFinished() {
        getPopupStatus()
    }

    override fun onTokenReady(token: String) {
        viewModel.reportPhonebookToken(token)
    }


    /**
     * Closing the permission guide is reported as the permission button click.
     */
    override fun onGuideDismissed() {
        //获取权限
        viewModel.permissionButtonClick()
    }

    private fun getPopupStatus() {
        viewModel.getPopupStatus()
    }
}
