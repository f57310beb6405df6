/*
 * Shows a scanned text passed in through the "result_text" argument, and uses a fragment-scoped
 * ScanQRCodeResultVM for the binding config.
 */
package com.brimezo.channel.ui.page.scanner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentScanQrcodeResultBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.ScanQRCodeResultVM
import com.brimezo.channel.ui.base.DataBindingConfig

class ScanQRCodeResultFragment : BaseFragment() {
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_scan_qrcode_result,
            viewModel
        )
    }

    private val viewModel by viewModels<ScanQRCodeResultVM>()

    override fun initData() {

    }

    private lateinit var resultText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the lateinit field is set early. A missing argument gives
        // an empty string, so the field is never left uninitialized.
        resultText = arguments?.getString("result_text") ?: ""
        super.onCreate(savedInstanceState)
    }

    /**
     * Writes the text into the resultText view of the base binding, after casting that binding to
     * this layout's binding type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScanQrcodeResultBinding).resultText.text = resultText
    }

    companion object
}
