/*
 * Shows a trip summary at the bottom of the page: total mileage, start and end points, a score
 * circle, distance, duration and a danger count. initViews inflates the layout and caches the
 * child views. setData fills them from a TripHistoryEntity and rebinds the bottom area's click
 * listener to that entity. setHistoryClick and setTripClick let the host replace the click
 * handling of the history button and the start/end point view.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.view.ubm.common.TripStartEndPointView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.AndroidUtils;

public class UbmMainBottomCarView extends RelativeLayout {

    public Context context;

    public TextView totalTripView;
    public TextView historyButton;
    public TripStartEndPointView tripPointView;
    public CircleInnerDataView circleData;
    public TextView tripDataView;
    public TextView tripDriveView;
    public TextView dangerNumView;

    public UbmMainBottomCarView(Context context) {
        this(context, null);
    }

    public UbmMainBottomCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UbmMainBottomCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_ubm_main_bottom_layout, this);
        totalTripView = view.findViewById(R.id.tv_total_trip);
        historyButton = view.findViewById(R.id.tv_history_record);
        tripPointView = view.findViewById(R.id.view_trip_startend_point);
        circleData = view.findViewById(R.id.circle_data);
        tripDataView = view.findViewById(R.id.tv_trip_data);
        tripDriveView = view.findViewById(R.id.tv_trip_drive);
        dangerNumView = view.findViewById(R.id.tv_danger_num);
        // This default listener only records the click for analytics; setHistoryClick replaces it.
        historyButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setData(TripHistoryEntity entity) {
        // A null entity keeps the previously shown trip.
        if (entity == null) {
            return;
        }
        // mileage_in_kilometre is turned into text by string concatenation and feeds both the
        // total-trip line and the trip distance line, through different string resources.
        totalTripView.setText(AndroidUtils.formatString(R.string.trip_total_kilometer, "" + entity.mileage_in_kilometre));
        tripPointView.setStartEndPoint(entity.start_poi, entity.end_poi);
        // The score goes to CircleInnerDataView, which formats it with its own string resource.
        circleData.setData(entity.score);
        tripDataView.setText(AndroidUtils.formatString(R.string.trip_meters, "" + entity.mileage_in_kilometre));
        tripDriveView.setText(AndroidUtils.formatString(R.string.trip_drive_duration, entity.duration));
        dangerNumView.setText(AndroidUtils.formatStringRes(R.string.trip_danger_factor, entity.event_count));
        // Each call sets a new listener that captures the latest entity, so the bottom area always
        // acts on the trip currently shown.
        findViewById(R.id.ll_bottom).setOnClickListener(view -> onBottomClicked(entity, view));
    }

    @SensorsDataInstrumented
    public static void onBottomClicked(TripHistoryEntity entity, View view) {
        TextUtils.isEmpty(entity.trip_id);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setHistoryClick(OnClickListener listener) {
        // setOnClickListener replaces the default tracking listener from initViews, so the
        // caller's listener becomes the only one.
        this.historyButton.setOnClickListener(listener);
    }

    public void setTripClick(OnClickListener listener) {
        this.tripPointView.setOnClickListener(listener);
    }
}
