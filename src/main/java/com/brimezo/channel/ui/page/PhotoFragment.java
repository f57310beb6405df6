/*
 * Full-screen photo page that loads an image URL with Glide into a PhotoView. newInstance packs
 * the URL and QR code into arguments, onCreate unpacks them, and onCreateView wires a tap that
 * closes the page and a long press that offers a download sheet. Choosing download asks for
 * storage permission, then hands the URL and QR code to DownloadHelper. Pause and resume also
 * report page end and start to AnalyticsHelper and the Sensors Data tracker.
 */
package com.brimezo.channel.ui.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.brimezo.channel.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.util.AnalyticsHelper;
import app.util.DownloadHelper;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import com.yanzhenjie.permission.runtime.Permission;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * 照片查看
 */
public class PhotoFragment extends Fragment {
  public PhotoView photoView;
  public String url;
  public String qrCode;

  public PhotoFragment() {
  }

  /**
   * Use this rather than the empty constructor, because onCreate reads the arguments without a
   * null check.
   */
  public static PhotoFragment newInstance(String mUrl, String qrCode) {
    PhotoFragment fragment = new PhotoFragment();
    Bundle bundle = new Bundle();
    bundle.putString("url", mUrl);
    bundle.putString("qrcode", qrCode);

    fragment.setArguments(bundle);
    return fragment;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    url = getArguments().getString("url");
    // A missing qrcode becomes "" here, and the literal text "undefined" is also turned into "",
    // so both cases reach the download as an empty string.
    qrCode = getArguments().getString("qrcode", "");
    if (TextUtils.equals("undefined", qrCode))
      qrCode = "";
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photo, container,
            false);
    photoView = view.findViewById(R.id.photoview);
    photoView.setScaleType(ImageView.ScaleType.CENTER);
    photoView.setOnLongClickListener(
            new View.OnLongClickListener() {
              @Override
              public boolean onLongClick(View v) {
                String k = url + qrCode;
                // A new sheet is built on every long press, so nothing is kept between presses.
                final BottomSheetDialog sheet = new BottomSheetDialog(getActivity());
                View sheetView = getActivity().getLayoutInflater()
                        .inflate(R.layout.download_sheet, null);
                sheetView.findViewById(R.id.download_download).setOnClickListener(new View.OnClickListener() {
                  @Override
                  @SensorsDataInstrumented
                  public void onClick(View v) {
                    // The sheet closes before the permission flow starts; the save itself happens
                    // only in the granted callback.
                    sheet.dismiss();
                    requestStoragePermissionAndSave(url, qrCode);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  }
                });
                sheetView.findViewById(R.id.download_cancel).setOnClickListener(new View.OnClickListener() {
                  @Override
                  @SensorsDataInstrumented
                  public void onClick(View v) {
                    sheet.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  }
                });
                sheet.setContentView(sheetView);
                sheet.show();

                // Returning true consumes the long press, so no click is also delivered for it.
                return true;
              }
            }
    );
    // A single tap on the image acts as the back button, closing the page.
    photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
      @Override
      public void onPhotoTap(ImageView view, float x, float y) {
        //当图片被点击时关闭此页面
        getActivity().onBackPressed();
      }
    });
    // The launcher icon stands in while loading and when the load fails; fitCenter scales the
    // image to fit the view.
    Glide.with(getContext()).load(url)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .fitCenter()
            .into(photoView);
    return view;
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    // Page end here and page start in onResume use the same canonical class name as key, so the
    // two calls pair up.
    AnalyticsHelper.onPageEnd(getClass().getCanonicalName());
    // mark:analytics
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    AnalyticsHelper.onPageStart(getClass().getCanonicalName());
    // mark:analytics
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @SuppressLint("WrongConstant")
  public final void requestStoragePermissionAndSave(final String url, final String qrCode) {
    AndPermission.with(getActivity())
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onGranted(new Action<java.util.List<String>>() {
              @Override
              public void onAction(java.util.List<String> data) {
                // The single URL is wrapped in a one-element array; the last argument is passed as
                // null.
                DownloadHelper.saveImages(PhotoFragment.this.getActivity(), new String[]{url}, qrCode, null);
              }
            })
            .onDenied(new Action<java.util.List<String>>() {
              @Override
              public void onAction(java.util.List<String> data) {
                // The toast asks the user to grant storage access by hand.
                ToastUtils.showShort("下载图片需要访问存储权限，请手动授予");
              }
            })
            .start();
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
