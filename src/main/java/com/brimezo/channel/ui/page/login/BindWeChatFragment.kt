/*
 * Shows the screen that asks a user to bind WeChat to the phone number passed in through
 * navigation arguments. The contact button hands WeChatLauncher a state string built from that
 * phone. LoginActivity treats any WeChatAuthEvent whose state starts with aichejia_phone as a bind
 * request and recovers the phone from that state. Back navigates up, and resume and pause report
 * page start and end to AnalyticsHelper.
 */
package com.brimezo.channel.ui.page.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentBindWeChatBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.callback.LoginViewModel
import com.brimezo.channel.vm.callback.LoginViewModelFactory
import com.brimezo.channel.vm.state.BindWeChatViewModel
import login.WeChatLauncher
import session.FetchUserInfoUseCase as UserInfoUseCase
import locator.ServiceLocator

class BindWeChatFragment : BaseFragment() {
    private val args: BindWeChatFragmentArgs by navArgs()

    private lateinit var viewModel: BindWeChatViewModel

    private var binding: FragmentBindWeChatBinding? = null

    override fun getBindingConfig(): DataBindingConfig {
        // Reads the lateinit viewModel, so initData must run first or this throws
        // UninitializedPropertyAccessException.
        return DataBindingConfig(R.layout.fragment_bind_we_chat, viewModel)
    }

    override fun initData() {
        // 确保 Activity 范围内的 LoginViewModel 已创建
        val loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(
                UserInfoUseCase(
                    ServiceLocator.instance.athenaRepository
                )
            )
        )[LoginViewModel::class.java]

        viewModel = getFragmentViewModel(BindWeChatViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentBindWeChatBinding
            .inflate(inflater, container, false)
            .apply {
                setHandler(ButtonHandler())
                // Using viewLifecycleOwner instead of the fragment means LiveData used in the
                // layout stops updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        this.binding = binding
        return binding.root
    }

    inner class ButtonHandler {
        fun onContactClick(v: View) {
            // LoginActivity recovers the phone as the text after the last underscore of this
            // state, so only the part after any underscore inside the phone would come back.
            val uniqueCode = "aichejia_phone_${args.phone}"
            WeChatLauncher.launch(v.context, uniqueCode)
        }

        fun onBackClick(v: View) {
            findNavController().navigateUp()
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.onPageEnd(BindWeChatFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        // Start and end use the same canonicalName key, so each resume is paired with the pause
        // that follows.
        AnalyticsHelper.onPageStart(BindWeChatFragment::class.java.canonicalName)
    }
}
