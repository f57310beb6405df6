/*
 * Shows an invoice image for a vehicle and lets the user download it. The view is inflated in
 * onCreateView, which also starts observing the view model's invoiceImage. onViewCreated shows the
 * loading overlay, wires the download button and asks the view model for the image. A successful
 * result stores the URL in imageUrl and loads it with Glide; the nested StoragePermissionRequester
 * reads that same field when the button is tapped, so a download can only start after a successful
 * load.
 */
package com.brimezo.channel.ui.page.carinvoice

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.util.AnalyticsHelper
import app.util.DownloadHelper
import com.brimezo.channel.ui.base.DataBindingConfig
import com.yanzhenjie.permission.runtime.Permission.Group as PermissionGroups
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentDownloadElectVouBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.UiState
import com.yanzhenjie.permission.AndPermission as PermissionBuilder
import java.lang.ref.WeakReference

class DownloadElectVouFragment : BaseFragment() {

    private lateinit var binding: FragmentDownloadElectVouBinding
    /**
     * Assigned in initData; getBindingConfig and observeViewModel read it, and reading a lateinit
     * property before it is assigned throws.
     */
    private lateinit var viewModel: CarInvoiceViewModel
    private val storagePermission = StoragePermissionRequester(this)
    /**
     * Null until a SuccessState carrying a String arrives; an Error state does not clear it.
     */
    private var imageUrl: String? = null

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_download_elect_vou, viewModel)
    }

    override fun initData() {
        val factory = CarInvoiceViewModelFactory()
        viewModel =
            ViewModelProvider(this, factory).get(CarInvoiceViewModel::class.java)
    }

    private fun loadImage(url: String?) {
        // resources and requireContext throw once the fragment is detached, so a result arriving
        // late is dropped here.
        if (!isAdded) return
        val options = RequestOptions()
            .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.size40)))
        Glide.with(requireContext())
            .load(url)
            .apply(options)
            .into(object : CustomViewTarget<ImageView, Drawable>(binding.imageViewInvoice) {
                // On failure nothing changes: the loading overlay stays visible and imageUrl keeps
                // the URL that failed to load.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 处理加载成功的 resource
                    binding.imageViewInvoice.setImageDrawable(resource)
                    // Hiding the overlay only here means it disappears only when the image has
                    // actually decoded.
                    binding.frameLayoutLoading.visibility = View.GONE
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun observeViewModel() {
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again when the view is recreated.
        viewModel.invoiceImage.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.SuccessState -> {
                    (state.value as? String)?.let {
                        imageUrl = it
                        loadImage(it)
                    }
                }

                is UiState.Error -> {
                    (state.value as? String)?.let {
                        // Errors are shown only when the state carries a String message; other
                        // error values produce no feedback.
                        ToastUtils.showShort(it)
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val myBinding = FragmentDownloadElectVouBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        // Lets data-binding expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        myBinding.setLifecycleOwner(viewLifecycleOwner)

        binding = myBinding
        // Registered before onViewCreated issues the request, so the first emitted state is not
        // missed.
        observeViewModel()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onPageStart in onResume under the same canonical class name, so each visible
        // period is reported as one page session.
        AnalyticsHelper.onPageEnd(DownloadElectVouFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.onPageStart(DownloadElectVouFragment::class.java.canonicalName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, which is still sent to requestInvoiceImage.
        val sameUserId = arguments?.getString(ARG_VEHICLE_ID).orEmpty()
        binding.frameLayoutLoading.visibility = View.VISIBLE

        // The click only starts the permission flow; the download itself runs in the granted
        // callback.
        binding.btnDownload.setOnClickListener {
            storagePermission.requestStoragePermission()
        }
        viewModel.requestInvoiceImage(sameUserId ?: "")
    }

    companion object {
        const val ARG_VEHICLE_ID = "VEHICLE_ID" // 用于传递 VehicleId
    }

    /**
     * Holds the fragment weakly so the requester does not keep the fragment alive; if the fragment
     * has been collected, the request is a no-op.
     */
    class StoragePermissionRequester(fragment: DownloadElectVouFragment) {
        private val fragmentRef = WeakReference(fragment)

        fun requestStoragePermission() {
            fragmentRef.get()?.let { fragment ->
                val url = fragment.imageUrl
                // Guards against tapping before the image URL has arrived; no permission prompt is
                // shown in that case.
                if (url.isNullOrEmpty()) {
                    ToastUtils.showShort("共享修车凭证加载失败")
                    return
                }
                // Requests the whole storage permission group at runtime; exactly one of the
                // granted or denied callbacks runs.
                PermissionBuilder
                    .with(fragment.requireContext())
                    .runtime()
                    .permission(PermissionGroups.STORAGE)
                    .onGranted { permissions ->
                        startDownload(fragment, url, permissions) // 下载
                    }
                    .onDenied { permissions ->
                        showStoragePermissionDenied(permissions)
                    }
                    .start()
            }
        }

        private fun startDownload(
            fragment: DownloadElectVouFragment,
            url: String,
            permissions: MutableList<String>
        ) { // 下载资源
            // Uses the URL captured before the permission prompt, so a later change to imageUrl
            // does not affect this download.
            DownloadHelper.downloadFile(
                fragment.requireContext(),
                url,
                null,
            )
        }

        private fun showStoragePermissionDenied(permissions: MutableList<String>) {
            ToastUtils.showShort("需要存储权限")
        }
    }
}
