/*
 * Test screen hosted by TopBarActivity that offers three Udesk entry points: a form, a helper
 * activity and a chat. The fragment inflates its own binding in onCreateView and gives it a click
 * handler, while a field-less view model is fetched in initData and handed to the binding config.
 * getBindingConfig reads the lateinit viewModel, so it depends on initData running first.
 */
package com.brimezo.channel.ui.page.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.UdeskController
import com.brimezo.channel.databinding.FragmentUDeskBinding
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.base.BaseFragment
import java.lang.ref.WeakReference

class UDeskFragment : BaseFragment() {

    companion object UDeskFragmentCompanion{
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // Builds the launch intent from the title text, a color resolved from the resource to
            // an int, and this fragment's class name.
            return TopBarActivity.makeIntent(
                context,
                "UDesk",
                ContextCompat.getColor(context, R.color.color_ffffff),
                UDeskFragment::class.java.name
            )
        }
    }

    private lateinit var binding: FragmentUDeskBinding
    private lateinit var viewModel:UDeskViewModel

    // Holds the fragment weakly so the binding's handler does not keep it alive.
    class UDeskClickHandler(fragment: UDeskFragment) {

        private val fragmentRef = WeakReference(fragment)
        private fun withFragment(block: (UDeskFragment) -> Unit) {
            // If the fragment has already been collected, the click is silently dropped.
            fragmentRef.get()?.let(block)
        }


        fun onItemOneClick(view:View){
            withFragment {
                // requireContext throws when the fragment is not attached, so a click after detach
                // but before collection fails here.
                UdeskController.getInstance().goToForm(it.requireContext())
            }

        }

        fun onItemTwoClick(view:View){
            withFragment {
                UdeskController.getInstance().launchHelperActivity(it.requireContext())
            }

        }

        fun onItemThreeClick(view:View){
            withFragment {
                UdeskController.getInstance().entryChat(it.requireContext(),"23796")
            }

        }
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_u_desk, viewModel)
    }

    override fun initData() {
        viewModel = getFragmentViewModel(UDeskViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = FragmentUDeskBinding.inflate(LayoutInflater.from(context), container, false)
        binding.setHandler(UDeskClickHandler(this))
        return binding.root
    }


    class UDeskViewModel : ViewModel()
}
