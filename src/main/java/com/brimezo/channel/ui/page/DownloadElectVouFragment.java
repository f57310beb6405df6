/*
 * Shows a vehicle's electronic voucher image and lets the user save it. When the view is created,
 * the vehicle id from the "V_ID" argument goes to ElectVouApi.getVou. A result code of 1 passes
 * the returned string through fetchVou and requestVouFile to ElectVouApi.getImage, and that call's
 * "img_url" field is loaded into imageView by loadImage. loadImage records the URL in imageUrl,
 * which the share click handler later hands to ImageUtils.saveImage, so saving depends on a load
 * having started. Analytics page start and end calls bracket each resume and pause.
 */
package com.brimezo.channel.ui.page;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.vm.state.ElectVouVM;

import common.app.core.config.ApiConstants;
import common.app.core.data.api.ElectVouApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import app.util.AnalyticsHelper;
import common.app.core.util.HttpUtils;
import common.app.core.util.ImageUtils;
import common.app.core.util.ParamUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;
import java.util.Map;

public class DownloadElectVouFragment extends BaseFragment {

    /**
     * Stays empty when the fragment has no arguments, and becomes null when the bundle exists but
     * holds no "V_ID" key, because Bundle.getString returns null for a missing key.
     */
    public String vehicleId = "";

    public ElectVouVM viewModel;

    public ImageView imageView;

    /**
     * Written only by loadImage and read by the share handler as the source passed to
     * ImageUtils.saveImage.
     */
    public String imageUrl = "";

    @Override
    public DataBindingConfig getBindingConfig() {
        // The layout receives a ShareClickListener under binding id 5, which is how a click in the
        // layout reaches onShareClick.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_download_elect_vou, viewModel);
        config.addBindingParam(5, new ShareClickListener());
        return config;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onPageStart(getClass().getCanonicalName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.download_imgview);
        Bundle bundle = getArguments();
        if (bundle != null) {
            vehicleId = bundle.getString("V_ID");
        }
        LogUtils.d(vehicleId);
        ElectVouApi.checkVou(vehicleId, new HttpUtils.Callback<String>() {
            @Override
            public void onSuccess(int i, String results, String message) {
            }
        });
        // Only the getVou result drives the image chain; its callback forwards the code, result
        // and message unchanged to handleDownloadResult.
        ElectVouApi.getVou(vehicleId, (i, results, message) -> handleDownloadResult(i, results, message));
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(ElectVouVM.class);
    }

    /**
     * Reaches the layout through data binding, so onShareClick runs with the clicked view as its
     * argument.
     */
    public class ShareClickListener {
        @SuppressLint("WrongConstant")
        public void onShareClick(View view) {
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.showShort("共享修车凭证加载失败");
                return;
            }

            // Builds a permission request for the storage group. The callback given to onGranted
            // saves imageUrl through ImageUtils.saveImage, and the callback given to onDenied passes
            // the permission notice to ToastUtils.showShort.
            PermissionRequest ppsdkPermission = com.yanzhenjie.permission.AndPermission.with(getActivity()).runtime().permission(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
            ppsdkPermission.onGranted(new com.yanzhenjie.permission.Action() {
                @Override
                public void onAction(Object data) {
                    //get granted permissions list
                    ImageUtils.saveImage(getActivity(), imageUrl, null);
                }
            });
            ppsdkPermission.onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    //get denied permissions list
                    ToastUtils.showShort("需要存储权限");
                }
            });
            ppsdkPermission.start();
        }
    }

    /**
     * Result code 1 counts as success: ParamUtils.toMap turns the result string into a map, and
     * its "img_url" entry is loaded. Any other code passes message to ToastUtils.showShort.
     */
    private void handleImageResult(int i, String result, String message) {
        if (i == 1) {
            Map<String, Object> map = ParamUtils.toMap(result);
            String url = (String) map.get("img_url");
            LogUtils.d(url);
            loadImage(url);
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * On code 1 the raw result string itself is used as the voucher id for the image request, with
     * no parsing.
     */
    private void handleDownloadResult(int i, String result, String message) {
        if (i == 1) {
            LogUtils.d(result);
            fetchVou(result);
        } else {
            ToastUtils.showShort(message);
        }
    }


    /**
     * Returns early when the fragment is not attached, because getResources and getContext need a
     * host. Otherwise it stores the path for sharing and loads it into imageView with request
     * options built from t and the size40 dimension.
     */
    public final void loadImage(String imgPath) {
        if (!isAdded()) {
            return;
        }
        imageUrl = imgPath;
        com.bumptech.glide.request.BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.transform(
            new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.size40))
        );

        Glide.with(getContext()).load(imgPath).apply(requestOptions).into(new com.bumptech.glide.request.target.CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition transition) {
                // checked is set to true only when a drawable arrives. The empty i and l overrides
                // leave the view and the flag unchanged when loading is cleared or fails.
                viewModel.checked.set(true);
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

        });
    }

    public final void fetchVou(String id) {
        requestVouFile(id);
    }

    /**
     * The id from getVou is sent together with ApiConstants.ELECT_VOU to getImage, and the
     * callback feeds handleImageResult.
     */
    public final void requestVouFile(String id) {
        LogUtils.e(ParamUtils.toJson(id));
        ElectVouApi.getImage(ApiConstants.ELECT_VOU, id, (i, result, message) -> handleImageResult(i, result, message));
    }
}
