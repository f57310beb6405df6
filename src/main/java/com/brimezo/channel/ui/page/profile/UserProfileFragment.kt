/*
 * Shows the user's profile list and runs the WeChat rebind flow. User and bank card data flow from
 * the view models into UserProfileEpoxyController. A WeChat row click comes back through
 * EventHandler, asks for confirmation, checks that no trip is recording, and then requests WeChat
 * auth tagged with a state string. The auth result arrives as an EventBus event, which calls
 * rebindWeixin. The view model's rebind status then drives a loading dialog and, on success, a
 * logout.
 */
package com.brimezo.channel.ui.page.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.trip.UbmTripController
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentUserProfileBinding
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.channel.vm.state.UserProfileViewModel
import com.brimezo.channel.vm.state.UserProfileViewModelFactory
import event.WeChatAuthEvent
import java.lang.ref.WeakReference
import login.logoutDirectly
import login.requestWeChatAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.brimezo.channel.vm.state.UiState
import ui.LoadingDialog

class UserProfileFragment : BaseFragment() {

    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return TopBarActivity.makeIntent(
                    context,
                    R.string.user_profile,
                    UserProfileFragment::class.java.name,
                    null)
        }
    }

    private lateinit var viewModel: UserProfileViewModel
    private lateinit var binding: FragmentUserProfileBinding

    private var dialog: LoadingDialog? = null

    /**
     * Built during fragment construction, before any view exists, and kept for the fragment's
     * whole life.
     */
    private val epoxyController = UserProfileEpoxyController(EventHandler(this))

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
                R.layout.fragment_user_profile,
                viewModel
        )
    }

    override fun initData() {
        viewModel = ViewModelProvider(
                this,
                UserProfileViewModelFactory()).get(UserProfileViewModel::class.java)
    }

    private fun launchWeChatAuth() {
        val context = requireContext()
        requestWeChatAuth(context, "aichejia_rebind")
    }

    private fun observeViewModel() {
        // Null users are skipped, so the list keeps its last data.
        sharedViewModel.userLiveData?.observe(viewLifecycleOwner) {
            epoxyController.user = it ?: return@observe
        }

        viewModel.bankCardNo.observe(viewLifecycleOwner) {
            epoxyController.bankCardNo = it
        }

        // Each loading state creates a new dialog and replaces the reference. Success and error
        // dismiss only the latest one.
        viewModel.rebindStatusLive.observe(viewLifecycleOwner) {

            when (it) {
                is UiState.SuccessState -> {
                    dialog?.dismiss()
                    // A successful rebind ends the session instead of refreshing the page.
                    logoutDirectly(lifecycleScope)
                }

                is UiState.LoadingState -> {
                    val context = requireContext()
                    dialog = LoadingDialog(context).apply {
                        showWithTitle(getString(R.string.rebinding_weixin))
                    }
                }

                is UiState.Error -> {
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun showRebindConfirmDialog(onConfirm: () -> Unit) {
        val cancel = DialogFrg.DialogButton(
                getString(R.string.cancel))

        val confirm = DialogFrg.DialogButton(
                getString(R.string.bind_now))

        showDialog(
                "",
                getString(R.string.rebind_weixin_tips),
                cancel,
                confirm,
                ConfirmClickListener(onConfirm))
    }

    private fun checkAndRebind() {
        // The trip check runs only after the user taps confirm, not when the row is clicked.
        showRebindConfirmDialog {
            val tripController = UbmTripController.instance
            val context = requireContext()
            // Rebinding is refused while a trip is being recorded
            if (tripController.isRecording(context)) {
                ToastUtils.showShort(getString(R.string.rebind_wechat_exist_trip))
                return@showRebindConfirmDialog
            }
            launchWeChatAuth()
        }
    }

    private class ConfirmClickListener(private val onConfirm: () -> Unit) : DialogFrg.DialogButtonListener {
        /**
         * The right button is the confirm button, the second one passed to showDialog.
         */
        override fun onRightClick(view: View?) {
            onConfirm()
        }

        override fun onLeftClick(view: View?) {
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so auth events still arrive while the
        // view is torn down. viewModel must already be assigned by initData here, or the lateinit
        // access throws.
        EventBus.getDefault().register(this)

        viewModel.fetchUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding() as FragmentUserProfileBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = epoxyController.adapter

        // Builds the list once with default values, so the rows appear before any observer
        // delivers data.
        epoxyController.requestModelBuild()
        observeViewModel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatAuthEvent(event: WeChatAuthEvent) {

        // Only events whose state matches the tag sent in launchWeChatAuth are handled. The rebind
        // also needs viewModel.user to hold a value; otherwise the auth code is dropped.
        when (event.state) {
            "aichejia_rebind" -> {
                viewModel.user.value?.let {
                    viewModel.rebindWeixin(it.phone, event.code)
                }
            }
        }
    }

    class EventHandler(fragment: UserProfileFragment) {
        /**
         * A weak reference, so the handler does not keep the fragment reachable. Once the fragment
         * is collected, clicks do nothing.
         */
        private val fragmentRef = WeakReference(fragment)

        private fun withFragment(action: UserProfileFragment.() -> Unit) {
            fragmentRef.get()?.action()
        }

        fun onWeChatClick() {
            withFragment { checkAndRebind() }
        }
    }

}
