/*
 * Shows one image full screen in a zoomable PhotoView, loaded with Glide from the url given to
 * newInstance. A long press opens a bottom sheet whose download action passes the url and the
 * qrcode url to Download.dowloadImages, which saves the image with the qrcode drawn on it. A tap
 * on the photo acts as the back key. Both urls travel through the fragment arguments, so
 * newInstance must create the fragment, and onCreate reads them before any view exists.
 */
package com.brimezo.channel.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brimezo.channel.R;
import com.brimezo.channel.util.Download;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PhotoFragment extends Fragment {
    private String url;
    private String qrcode;
    private PhotoView mPhotoView;

    public static PhotoFragment newInstance(String url, String qrcode) {
        PhotoFragment photoFragment = new PhotoFragment();
        // Keeping the urls in the arguments bundle lets the system recreate the fragment with the
        // same values.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("qrcode", qrcode);
        photoFragment.setArguments(bundle);
        return photoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, so a fragment not built by newInstance
        // throws here.
        url = getArguments().getString("url");
        qrcode = getArguments().getString("qrcode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_photo, container, false);
        mPhotoView = inflate.findViewById(R.id.photoview);
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        // Long press offers a sheet to save the image
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.e("long press", url + qrcode);
                final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                View sheetView = getActivity().getLayoutInflater().inflate(R.layout.download_sheet, null);
                sheetView.findViewById(R.id.download_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The empty retJS means no page script is called back when the download
                        // ends.
                        Download.dowloadImages(new String[]{url}, qrcode, "");

                    }
                });
                sheetView.findViewById(R.id.download_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setContentView(sheetView);
                dialog.show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Tapping the image leaves the viewer the same way the back key would.
                getActivity().onBackPressed();
            }
        });


        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fitCenter()
                .into(mPhotoView);



        return inflate;
    }
}
