/*
 * Hosts ScanQRCodeFragment and receives its decoded text through ScanResultListener. Every scanned
 * text goes back to the caller as the "result" extra with RESULT_OK, and then the activity
 * finishes. When the activity is launched with handleInternal set, the text is first given to
 * ScanResultHandler, which is limited to the host list held by sharedViewModel.
 */
package com.brimezo.channel.ui.page.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.vm.state.ScanQRCodeActivityVM
import com.brimezo.channel.ui.base.DataBindingConfig
import app.scan.ScanResultHandler

class ScanQRCodeActivity : BaseActivity(), ScanQRCodeFragment.ScanResultListener {

    lateinit var viewModel: ScanQRCodeActivityVM
    /**
     * Read once from the launching intent in onCreate, and false when the extra is absent.
     */
    private var handleInternal: Boolean = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_scan_qrcode, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ScanQRCodeActivityVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleInternal = intent.getBooleanExtra("handleInternal", false)
        getSystemBarViewModel().resetStatusBar()

        val fragment =
            supportFragmentManager.findFragmentById(R.id.scan_qrcode_fragment) as ScanQRCodeFragment
    }

    /**
     * The activity finishes on every result, so the internal handling runs before it closes; it
     * does not replace returning the result.
     */
    override fun onScanResult(result: String) {
        if (handleInternal) {
            showResultOptions(result)
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("result", result)
        })
        finish()
    }

    private fun showResultOptions(text: String) {
        if (text.isEmpty()) return

        val resultHandler = ScanResultHandler(this)
        // A null address list becomes an empty list instead of skipping the call.
        resultHandler.allowedHosts = getSharedViewModel().qrCodeUrls.value.orEmpty()
        resultHandler.handleScanResult(text)
    }

    override fun finishActivity() {
        finish()
    }

    companion object {
        fun createIntent(context: Context, handleInternal: Boolean): Intent {
            return Intent(context, ScanQRCodeActivity::class.java).apply {
                putExtra("handleInternal", handleInternal)
            }
        }

        @JvmStatic
        fun makeIntent(context: Context, handleInternal: Boolean): Intent {
            return createIntent(context, handleInternal)
        }
    }
}
