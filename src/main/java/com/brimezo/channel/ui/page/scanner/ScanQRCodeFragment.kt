/*
 * Runs the camera QR scanner and a pick-from-gallery path. Both paths end in dispatchResult, which
 * passes non-empty text to the host activity's ScanResultListener. Camera scanning starts from
 * onStart once the camera permission is held. The gallery path first asks for storage permission,
 * then opens the content picker and has the activity-scoped ScanQRCodeViewModel decode the chosen
 * image; its result LiveData is observed here. A denied permission is asked for again while the
 * system still allows a rationale, and otherwise a dialog offers the settings screen.
 */
package com.brimezo.channel.ui.page.scanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.core.BarcodeType
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentScanQrcodeBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.channel.vm.state.ScanQRCodeViewModel
import com.brimezo.channel.ui.base.DataBindingConfig
import com.yanzhenjie.permission.runtime.Permission.Group as PermissionGroups
import app.image.BitmapLoader
import com.yanzhenjie.permission.AndPermission as PermissionBuilder
import com.yanzhenjie.permission.RequestExecutor as PermissionRequest
import java.lang.ref.WeakReference

class ScanQRCodeFragment : BaseFragment(), QRCodeView.Delegate {

    private lateinit var binding: FragmentScanQrcodeBinding

    /**
     * The settings actions and the click handler hold this fragment only through a WeakReference,
     * so their callbacks do nothing once the fragment is collected.
     */
    private val cameraSettingsAction = CameraSettingsAction(this)
    private val storageSettingsAction = StorageSettingsAction(this)
    private val permissionGroups = arrayOf(PermissionGroups.STORAGE)
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val clickHandler = ScanActionHandler(this)

    /**
     * Stays null when the host context does not implement ScanResultListener, and then results and
     * the back button have no effect.
     */
    private var resultListener: ScanResultListener? = null

    interface ScanResultListener {
        fun onScanResult(result: String)
        fun finishActivity()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is ScanResultListener -> resultListener = context
        }
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_scan_qrcode, viewModel)
    }

    /**
     * Registered in onCreate, because the Activity Result API needs registration before the
     * fragment is started.
     */
    private lateinit var selectPictureLauncher: ActivityResultLauncher<String>

    private lateinit var viewModel: ScanQRCodeViewModel

    override fun initData() {
        viewModel = getActivityViewModel(ScanQRCodeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectPictureLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) {
                onPictureSelected(it)
            }
        // Observed with the fragment as lifecycle owner, so gallery results arrive only while it
        // is at least started. An empty string means decoding found nothing, and a toast is shown.
        observeScanResult()
    }

    private fun observeScanResult() {
        viewModel.result.observe(this) {
            if (it.isNotEmpty()) dispatchResult(it) else ToastUtils.showShort(R.string.can_not_find_qrcode)
        }
    }

    /**
     * A null Uri, as when the picker is cancelled, does nothing. The stream is opened only to
     * check that the content can be read, and it is closed before decodeBitmap gets the bitmap
     * from BitmapLoader.
     */
    private fun onPictureSelected(picture: Uri?) {
        picture?.let {
            requireActivity().contentResolver.openInputStream(picture)?.let {
                val bmp =
                    BitmapLoader.loadBitmap(requireContext(), picture, 500)
                it.close()
                viewModel.decodeBitmap(bmp)
            }
        }
    }

    /**
     * Starts the scanner at once if the camera permission is already granted. Otherwise it asks
     * for the permission, and on denial it calls itself again while a rationale can still be
     * shown. Once no rationale can be shown, it falls back to a dialog that leads to app settings.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                PermissionGroups.CAMERA[0]
            ) == PERMISSION_GRANTED
        ) {
            startScanner()
        } else {
            if (context == null) return
            PermissionBuilder.with(requireContext())
                .runtime()
                .permission(cameraPermissions)
                .rationale { _, _, r ->
                    if (activity == null) return@rationale
                    r.execute()
                }
                .onGranted {
                    if (activity == null) return@onGranted
                    startScanner()
                }
                .onDenied {
                    if (activity == null) return@onDenied
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        requestCameraPermission()
                    } else {
                        //引导用户去设置界面去打开扫码的权限
                        showDialog(
                            getString(R.string.app_name),
                            getString(R.string.qrcode_flow_permission_camera__rationale),
                            DialogFrg.DialogButton(
                                getString(R.string.cancel)
                            ),
                            DialogFrg.DialogButton(getString(R.string.goto_setting)),
                            object : DialogFrg.DialogButtonListener {
                                override fun onRightClick(view: View?) {
                                    cameraSettingsAction.execute()
                                }

                                override fun onLeftClick(view: View?) {
                                    cameraSettingsAction.cancel()
                                }
                            })
                    }
                }.start()
        }
    }

    /**
     * Follows the camera flow, but it re-requests only when both read and write external storage
     * still allow a rationale. If either does not, the settings dialog is shown.
     */
    private fun requestStoragePermissions() {
        PermissionBuilder.with(requireActivity())
            .runtime()
            .permission(*permissionGroups)
            .rationale { _, _, r ->
                if (activity == null) return@rationale
                r.execute()
            }
            .onGranted {
                if (activity == null) return@onGranted
                // The MIME filter limits the picker to images, and the chosen Uri reaches
                // onPictureSelected.
                selectPictureLauncher.launch("image/*")
            }
            .onDenied {
                if (activity == null) return@onDenied
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    && ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    requestStoragePermissions()
                } else {
                    //引导用户去设置界面去打开扫码的权限
                    showDialog(
                        getString(R.string.app_name),
                        getString(R.string.qrcode_flow_permission_camera_storage_rationale),
                        DialogFrg.DialogButton(
                            getString(R.string.cancel)
                        ),
                        DialogFrg.DialogButton(getString(R.string.goto_setting)),
                        object : DialogFrg.DialogButtonListener {
                            override fun onRightClick(view: View?) {
                                storageSettingsAction.execute()
                            }

                            override fun onLeftClick(view: View?) {}
                        })
                }
            }
            .start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in the lateinit field because onViewCreated, startScanner, onStop, onDestroy and
        // the click handler all reach the scan view through it.
        binding = FragmentScanQrcodeBinding.inflate(inflater, container, false).apply {
            scanActionHandler = clickHandler
            viewModel = this@ScanQRCodeFragment.viewModel
            // Uses the view lifecycle, so LiveData bound in the layout stops updating when the
            // view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusBarPlaceholder.apply {
            // The placeholder takes the status bar height, and requestLayout makes the changed
            // layout params take effect.
            layoutParams.height = BarUtils.getStatusBarHeight()
            requestLayout()
        }
        // Registering this fragment as the QRCodeView.Delegate is what lets the scan view call
        // onCameraAmbientBrightnessChanged, onScanQRCodeSuccess and onScanQRCodeOpenCameraError here.
        binding.scanView.setDelegate(this)
    }

    override fun onCameraAmbientBrightnessChanged(dark: Boolean) {
    }

    /**
     * A null or empty result shows the same toast as an empty gallery result, and anything else
     * goes to the listener.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        if (result?.isNotEmpty() == true) dispatchResult(result) else ToastUtils.showShort(R.string.can_not_find_qrcode)
    }

    private fun dispatchResult(result: String) {
        resultListener?.onScanResult(result)
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    /**
     * Runs on every start, so each return to the foreground checks the permission again and
     * restarts the scanner after onStop has called scanView.stopCamera().
     */
    override fun onStart() {
        super.onStart()
        LogUtils.dTag(TAG, "onStart")
        if (isAdded) {
            requestCameraPermission() // start scanner after view created
        }
    }

    private fun startScanner() {
        binding.scanView.apply {
            setType(BarcodeType.ONLY_QR_CODE, null)
            // startSpotAndShowRect() runs 50 ms plus the platform's medium animation time after this call; with a
            // medium time of 400 ms, for example, it runs 450 ms later.
            postDelayed({ startSpotAndShowRect() }, 50 + resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
        }
    }

    override fun onStop() {
        binding.scanView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.scanView.onDestroy()
        super.onDestroy()
    }

    /**
     * While the fragment still has a context, opens the runtime permission settings screen through
     * PermissionBuilder with request code 101. cancel does nothing.
     */
    class CameraSettingsAction constructor(fragment: ScanQRCodeFragment) :
        PermissionRequest {

        private val fragmentRef = WeakReference(fragment)

        override fun cancel() {}
        override fun execute() {
            fragmentRef.get()?.context?.let {
                PermissionBuilder.with(it)
                    .runtime()
                    .setting()
                    .start(101)
            }
        }
    }

    class StorageSettingsAction constructor(fragment: ScanQRCodeFragment) :
        PermissionRequest {

        private val fragmentRef = WeakReference(fragment)

        override fun cancel() {}
        override fun execute() {
            fragmentRef.get()?.context?.let {
                PermissionBuilder.with(it)
                    .runtime()
                    .setting()
                    .start(101)
            }
        }
    }

    /**
     * Bound into the layout as scanActionHandler in onCreateView. Each click method does nothing
     * once the fragment has been collected.
     */
    class ScanActionHandler(fragment: ScanQRCodeFragment) {
        private val fragmentRef = WeakReference(fragment)

        fun onBackClick(view: View) {
            fragmentRef.get()?.resultListener?.finishActivity()
        }

        fun onGalleryClick(view: View) {
            fragmentRef.get()?.apply {
                requestStoragePermissions()
            }
        }

        /**
         * Picks closeFlashlight() or openFlashlight() from the current scanning value and then flips that value in the view
         * model, so the view model flag holds the toggle state; a null value counts as false.
         */
        fun onFlashClick(view: View) {
            fragmentRef.get()?.apply {
                if (viewModel.scanning.value == true) {
                    binding.scanView.closeFlashlight()
                } else {
                    binding.scanView.openFlashlight()
                }
                viewModel.toggleScanning()
            }
        }
    }

    companion object {
        val TAG = ScanQRCodeFragment::class.simpleName
    }
}
