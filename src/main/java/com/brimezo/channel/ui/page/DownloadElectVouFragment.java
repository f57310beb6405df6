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
import common.app.core.ui.binding.DataBindingConfig;
import common.app.core.util.AnalyticsUtils;
import common.app.core.util.HttpUtils;
import common.app.core.util.ImageUtils;
import common.app.core.util.ParamUtils;
import i.f.a.a.n0;
import i.f.a.a.u;
import i.g.a.e_2;
import i.g.a.q.p.c.t;
import i.g.a.u.f_2;
import i.r.a.j.g_2;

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
    public DataBindingConfig getDataBindingConfig() {
        // The layout receives a ShareClickListener under binding id 5, which is how a click in the
        // layout reaches onShareClick.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_download_elect_vou, viewModel);
        config.addBindingParam(5, new ShareClickListener());
        return config;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(getClass().getCanonicalName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.download_imgview);
        Bundle bundle = getArguments();
        if (bundle != null) {
            vehicleId = bundle.getString("V_ID");
        }
        u.i(vehicleId);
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
                n0.s("共享修车凭证加载失败");
            }

            // Builds a permission request for i.r.a.j.f_2.e. The callback given to b saves
            // imageUrl through ImageUtils.saveImage, and the callback given to d passes the
            // permission notice to n0.s.
            g_2 ppsdkPermission = i.r.a.b.f(getActivity()).a().a(i.r.a.j.f_2.e);
            ppsdkPermission.b(new i.r.a.a() {
                @Override
                public void a(Object data) {
                    //get granted permissions list
                    ImageUtils.saveImage(getActivity(), imageUrl, null);
                }
            });
            ppsdkPermission.d(new i.r.a.a<List<String>>() {
                @Override
                public void a(List<String> data) {
                    //get denied permissions list
                    n0.s("需要存储权限");
                }
            });
            ppsdkPermission.start();
        }
    }

    /**
     * Result code 1 counts as success: ParamUtils.toMap turns the result string into a map, and
     * its "img_url" entry is loaded. Any other code passes message to n0.s.
     */
    private void handleImageResult(int i, String result, String message) {
        if (i == 1) {
            Map<String, Object> map = ParamUtils.toMap(result);
            String url = (String) map.get("img_url");
            u.i(url);
            loadImage(url);
        } else {
            n0.s(message);
        }
    }

    /**
     * On code 1 the raw result string itself is used as the voucher id for the image request, with
     * no parsing.
     */
    private void handleDownloadResult(int i, String result, String message) {
        if (i == 1) {
            u.i(result);
            fetchVou(result);
        } else {
            n0.s(message);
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
        i.g.a.u.a<f_2> requestOptions = new f_2();
        requestOptions.e0(
            new t(getResources().getDimensionPixelSize(R.dimen.size40))
        );

        e_2.u(getContext()).r(imgPath).a(requestOptions).r0(new i.g.a.u.j.c<ImageView, Drawable>(imageView) {
            @Override
            public void g(@NonNull Drawable drawable, @Nullable i.g.a.u.k.c transition) {
                // checked is set to true only when a drawable arrives. The empty i and l overrides
                // leave the view and the flag unchanged when loading is cleared or fails.
                viewModel.checked.set(true);
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void i(@Nullable Drawable placeholder) {

            }

            @Override
            public void l(@Nullable Drawable errorDrawable) {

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
        u.l(ParamUtils.toJson(id));
        ElectVouApi.getImage(ApiConstants.ELECT_VOU, id, (i, result, message) -> handleImageResult(i, result, message));
    }
}
