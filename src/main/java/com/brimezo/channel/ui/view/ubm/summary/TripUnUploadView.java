/*
 * A banner for trips that haven't been uploaded, with a description, the trip time, an upload
 * button and a progress area. It starts hidden, and the host fills it through setData. An upload
 * tap hands the tapped view to the OnUploadClickListener. showProgress swaps the button for the
 * progress area.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

/**
 * 有未上传的行程View
 */
public class TripUnUploadView extends RelativeLayout {

    public final Context context;
    public TextView descView, dateView;
    public View uploadButton, progressLayout;
    public OnUploadClickListener clickListener;

    public TripUnUploadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TripUnUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TripUnUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_item_upload_layout, this);
        // The view hides itself as soon as it is built, so a caller has to make it visible before
        // it appears.
        setVisibility(GONE);
        descView = (TextView) root.findViewById(R.id.tv_desc);
        dateView = (TextView) root.findViewById(R.id.tv_trip_date);
        uploadButton = root.findViewById(R.id.tv_upload_button);
        progressLayout = root.findViewById(R.id.ll_upload_progress);
        // The listener is optional; the tap is reported to the analytics helper either way.
        uploadButton.setOnClickListener((view) -> {
            if (Objects.nonNull(clickListener)) clickListener.onUploadClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Only a positive count updates the text: 1 picks the single-trip message, and 2 or more the
     * multiple-trip message. ctime is shown after a fixed prefix. A count of 0 or less leaves
     * earlier text untouched, and a null model throws NullPointerException.
     */
    public void setData(TripUnfinishedEntity model) {
        if (model.number>0){
            if (model.number==1){
                descView.setText("您有一条未上传行程");
            }else {
                descView.setText("您有多条未上传行程");
            }
            dateView.setText("行程时间  " + model.ctime);
        }
    }

    /**
     * Nothing in this class switches back, so the button stays hidden once this has run.
     */
    public void showProgress() {
        if (Objects.isNull(uploadButton) || Objects.isNull(progressLayout)) return;
        uploadButton.setVisibility(GONE);
        progressLayout.setVisibility(VISIBLE);
    }

    public void setOnViewItemClickListener(OnUploadClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface OnUploadClickListener {
        void onUploadClick(View view);
    }
}
