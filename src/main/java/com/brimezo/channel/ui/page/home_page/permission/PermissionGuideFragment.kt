/*
 * A bottom-sheet prompt that cannot be cancelled. Tapping its button hides the sheet and starts a
 * chain of requests: location and storage permissions, then background location on Q and above,
 * then a battery-optimization exemption on M and above. The fragment is dismissed when the chain
 * ends. Three result launchers are registered in onCreate, and each callback starts the next step.
 * The host listener is told at the accept tap, before any request is made. Show and accept events
 * are reported with the "main" source type.
 */
package com.brimezo.channel.ui.page.home_page.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.brimezo.channel.databinding.FragmentPermissionGuideBinding
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ReportStatistics
import app.util.Statistic

class PermissionGuideFragment : BottomSheetDialogFragment() {
    interface OnPermissionGuideDismissListener {
        fun onGuideDismissed()
    }

    /**
     * This is the host activity if it implements the interface, otherwise the parent fragment if
     * that does. It stays null if neither does, and then notification is skipped.
     */
    private var listener: OnPermissionGuideDismissListener? = null

    private lateinit var binding: FragmentPermissionGuideBinding

    private lateinit var commonPermissionsLauncher: ActivityResultLauncher<Array<String>>;
    private lateinit var backgroundLocationLauncher: ActivityResultLauncher<String>;
    private lateinit var ignoreBatteryOptimizationLauncher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnPermissionGuideDismissListener) {
            listener = context
        } else if (parentFragment is OnPermissionGuideDismissListener) {
            listener = parentFragment as OnPermissionGuideDismissListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 申请常规权限
        commonPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionsResult(it)
            }
        // 申请后台定位权限
        backgroundLocationLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onLocationPermissionResult(it)
            }
        // 申请豁免电池优化
        ignoreBatteryOptimizationLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> onBatteryOptimizationResult(result) }
        // This runs on every onCreate, so a recreated fragment reports another show event.
        trackShow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here, because DialogFragment builds it before inflating the
        // view.
        configureDialog()
        binding.button.setOnClickListener {
            onAcceptClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onAcceptClick(view: View?) {
        // The host hears of the dismissal now, even though the fragment stays attached until the
        // request chain finishes.
        listener?.onGuideDismissed()
        // 隐藏弹窗
        collapseSheet()
        commonPermissionsLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        trackAcceptClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The result code is ignored. Whatever the user chose, this ends the chain.
     */
    private fun onBatteryOptimizationResult(result: ActivityResult) {
        dismiss()
    }

    /**
     * The grant map is ignored, so the next step runs even if every permission was denied.
     */
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        // 申请完所有的常规权限之后申请后台定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            requestBatteryOptimizationExemption()
        }
    }

    /**
     * The grant flag is ignored, and the chain continues regardless.
     */
    private fun onLocationPermissionResult(granted: Boolean) {
        // 申请后台权限之后申请豁免电池优化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestBatteryOptimizationExemption()
        } else {
            dismiss()
        }
    }

    /**
     * On the early return when detached no result arrives and the fragment is never dismissed;
     * below M, when already exempt or on an exception it is dismissed.
     */
    private fun requestBatteryOptimizationExemption() {
        // The battery-optimization checks need API 23, so older devices end the chain here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dismiss()
            return
        }
        val context = context ?: return
        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                dismiss()
                return // 已豁免，就不需要申请
            }
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The "package:" URI points the system settings screen at this app.
            intent.data = Uri.parse("package:" + context.packageName);
            ignoreBatteryOptimizationLauncher.launch(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            dismiss()
        }
    }

    private fun trackAcceptClick() {
        val customParams = mutableMapOf<String, String>()
        // This tags the event with the "type" key set to "main", identifying this prompt as the
        // source.
        customParams[PermissionExtraKey.TYPE.value] = PermissionSourceType.MAIN.value
        ReportStatistics.report(
            requireContext(), Statistic(
                "ubm_rights_popup_accept_button",
                sourcePage = SourcePage.MainPage,
                action = EventType.CLICK,
                customParams = customParams
            )
        )
    }

    private fun trackShow() {
        val customParams = mutableMapOf<String, String>()
        customParams[PermissionExtraKey.TYPE.value] = PermissionSourceType.MAIN.value
        ReportStatistics.report(
            requireContext(), Statistic(
                "ubm_rights_popup",
                sourcePage = SourcePage.MainPage,
                action = EventType.SHOW,
                customParams = customParams
            )
        )
    }

    @SuppressLint("SoonBlockedPrivateApi", "RestrictedApi")
    private fun configureDialog() {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        // Back presses and outside taps cannot close the prompt; only the request chain dismisses
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // Hideable must be true for collapseSheet to move the sheet to STATE_HIDDEN.
        behavior.isHideable = true
        try {
            // This reflectively removes the dialog's default sheet callback, which in Material's
            // BottomSheetDialog cancels the dialog once the sheet is hidden. That keeps the dialog
            // alive after collapseSheet. If the call fails, it is only logged, and hiding may then
            // close the dialog early.
            val method = BottomSheetDialog::class.java.getDeclaredMethod("removeDefaultCallback")
            method.isAccessible = true
            method.invoke(dialog)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun collapseSheet() {
        val dialog = dialog;
        // If there is no dialog or it is another type, nothing happens.
        if (dialog !is BottomSheetDialog) {
            return
        }
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        /**
         * The fully qualified class name serves as the fragment tag that show uses.
         */
        val TAG = PermissionGuideFragment::class.java.name

        fun show(fragmentManager: FragmentManager) {
            val fragment = PermissionGuideFragment()
            return fragment.show(fragmentManager, getClassName())
        }

        fun getClassName(): String {
            return TAG
        }
    }
}
