/*
 * Inflates the summary header of a trip statistics screen and keeps the current filter, a metric
 * type and a period, in the public fields safetyType, periodType and selectedStartTime. Two popups
 * let the user pick the type or the period. Each pick dismisses its popup and goes through
 * updateFilter, which relabels the two selector views and reports the filter to the
 * SelectedTypeAndDateListener. Data arrives through setTopViewData. A tap on the chart rebinds the
 * basic and factor views to that point and, when the point carries a start time, reports it to the
 * ChartPositionListener. Construction runs initViews, then updateFilter, then bindListeners,
 * because the later steps read the views that the first one finds.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.StatisticItem;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;
import com.brimezo.channel.ui.view.ubm.LineHisTopChart;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.AndroidUtils;

import java.util.List;

import ui.PopupDialog;

public class UbmSummaryTopView extends RelativeLayout {

    public TripResultBasicView basicView;
    public LineHisTopChart chart;
    public TripSumFactorView sumFactorView;
    public TripSelectedTypeView selectedTypeView;
    public TripSelectedTypeView selectedDateView;
    public TripStatisticEntity statisticEntity;
    public Context context;
    /**
     * These are the default type and period. The popups compare them with their own label text, so
     * the layout strings must match these exactly for the right row to be highlighted.
     */
    public String safetyType = "驾驶安全分";
    public String periodType = "每日";
    /**
     * Stays empty until a chart point is picked, and every type or period change resets it to
     * empty.
     */
    public String selectedStartTime = "";
    public ChartPositionListener chartPositionListener;
    public SelectedTypeAndDateListener typeAndDateListener;


    /**
     * Chains into the three-argument constructor, which already sets context and builds the view,
     * so the assignment after it repeats that.
     */
    public UbmSummaryTopView(Context context) {
        this(context, null);
        this.context = context;
    }

    public UbmSummaryTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public UbmSummaryTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        // Runs before any listener can be registered, so this first call only sets the selector
        // titles and notifies nobody.
        updateFilter(safetyType, periodType, "");
        bindListeners();
    }

    public final void initViews() {
        View root = LayoutInflater.from(context)
            .inflate(R.layout.view_ubm_sum_layout, this);

        basicView = root.findViewById(R.id.view_trip_basic);
        chart = root.findViewById(R.id.view_chart);
        sumFactorView = root.findViewById(R.id.view_sum_factor);
        selectedTypeView = root.findViewById(R.id.view_selected_type);
        selectedDateView = root.findViewById(R.id.view_selected_date);
    }

    public final void bindListeners() {
        // 折线图点击回调
        chart.setOnPositionListener(this::onChartPositionSelected);

        selectedTypeView.setOnClickListener(v -> {
            showTypeSelector();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        selectedDateView.setOnClickListener(v -> {
            showDateSelector();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * The title update and the callback happen on every call, even when the values are unchanged;
     * the listener, if set, receives the type, period and start time exactly as passed.
     */
    public void updateFilter(String type, String period, String startTime) {
        selectedTypeView.setTvTitle(type);
        selectedDateView.setTvTitle(period);
        selectedStartTime = startTime;
        if (typeAndDateListener != null) {
            typeAndDateListener.onSelectedTypeAndDateChanged(type, period, startTime);
        }
    }

    public void showDateSelector() {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.trip_sum_selected_date_layout, null);
        TextView tvDay = view.findViewById(R.id.tv_day);
        TextView tvWeek = view.findViewById(R.id.tv_week);
        TextView tvMonth = view.findViewById(R.id.tv_month);
        PopupDialog pop = new PopupDialog.Builder(context)
            .setSize(AndroidUtils.dpToPx(80.0F), AndroidUtils.dpToPx(150.0F))
            .setContentView(view)
            .setOutsideTouchable(false)
            .setFocusable(true)
            .build();
        pop.showAsDropDown(selectedDateView, 0, AndroidUtils.dpToPx(8.0F));

        // Highlights the row whose text equals periodType; any value that matches neither the day
        // label nor the week label falls to the else branch and highlights the month row.
        if (periodType.equals(tvDay.getText().toString())) {
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_ff206cff));
            tvWeek.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
            tvMonth.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
        } else if (periodType.equals(tvWeek.getText().toString())) {
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
            tvWeek.setTextColor(ColorUtils.getColor(R.color.color_ff206cff));
            tvMonth.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
        } else {
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
            tvWeek.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
            tvMonth.setTextColor(ColorUtils.getColor(R.color.color_ff206cff));
        }
        // The listeners are attached after the popup is shown, and each one captures this popup so
        // its handler can dismiss it.
        tvDay.setOnClickListener(
            v -> onDaySelected(pop, v)
        );
        tvWeek.setOnClickListener(
            v -> onWeekSelected(pop, v)
        );
        tvMonth.setOnClickListener(
            v -> onMonthSelected(pop, v)
        );

    }

    @SensorsDataInstrumented
    private void onDaySelected(PopupDialog pop, View v) {
        periodType = "每日";
        pop.dismiss();
        // Passing an empty start time drops any point that was chosen on the chart.
        updateFilter(safetyType, periodType, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onWeekSelected(PopupDialog pop, View v) {
        periodType = "每周";
        pop.dismiss();
        updateFilter(safetyType, periodType, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMonthSelected(PopupDialog pop, View v) {
        periodType = "每月";
        pop.dismiss();
        updateFilter(safetyType, periodType, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onChartPositionSelected(int position) {
        // Both views are rebound with the raw position before any check, so they are handed the
        // position even when the entity is null or the index is past the end of the list.
        basicView.bindStatistic(statisticEntity, position);
        sumFactorView.bindEvent(statisticEntity, position);
        // The start time is refreshed only when a chart listener is registered, and the listener
        // fires only if the entity, its list and the item's start_time are non-null and the
        // position is below the list size; e.g. with 7 items, position 7 returns here without a
        // callback.
        if (chartPositionListener != null) {
            if (null == statisticEntity) {
                return;
            }
            List<StatisticItem> list = statisticEntity.list;
            if (null == list) {
                return;
            }
            if (position >= list.size()) {
                return;
            }
            // This is stored before the null check, so a point without start_time leaves
            // selectedStartTime null rather than keeping the previous value.
            selectedStartTime = statisticEntity.list.get(position).start_time;
            if (selectedStartTime != null) {
                chartPositionListener
                    .onChartPositionStatusChanged(safetyType, periodType, selectedStartTime);
            }
        }
    }

    public void showTypeSelector() {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.trip_sum_selected_layout, null);
        TextView tvMiles = view.findViewById(R.id.tv_miles);
        TextView tvScore = view.findViewById(R.id.tv_score);
        PopupDialog pop = new PopupDialog.Builder(context)
            .setSize(AndroidUtils.dpToPx(112.0F), AndroidUtils.dpToPx(100.0F))
            .setContentView(view)
            .setOutsideTouchable(false)
            .setFocusable(true)
            .build();
        pop.showAsDropDown(selectedTypeView, 0, AndroidUtils.dpToPx(8.0F));

        // Only the mileage label is tested, so any other type value highlights the score row.
        if (safetyType.equals(tvMiles.getText().toString())) {
            tvMiles.setTextColor(ColorUtils.getColor(R.color.color_ff206cff));
            tvScore.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
        } else {
            tvMiles.setTextColor(ColorUtils.getColor(R.color.color_a6000000));
            tvScore.setTextColor(ColorUtils.getColor(R.color.color_ff206cff));
        }

        tvMiles.setOnClickListener(
            v -> onMileageSelected(pop, v)
        );
        tvScore.setOnClickListener(
            v -> onScoreSelected(pop, v)
        );
    }

    @SensorsDataInstrumented
    private void onMileageSelected(PopupDialog pop, View v) {
        safetyType = "行驶里程";
        pop.dismiss();
        updateFilter(safetyType, periodType, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onScoreSelected(PopupDialog pop, View v) {
        safetyType = "驾驶安全分";
        pop.dismiss();
        updateFilter(safetyType, periodType, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the current type, the current period and the start_time of the tapped chart point.
     */
    public interface ChartPositionListener {

        void onChartPositionStatusChanged(String type, String time, String startTime);
    }

    /**
     * Receives the type, period and start time exactly as they were passed to updateFilter.
     */
    public interface SelectedTypeAndDateListener {

        void onSelectedTypeAndDateChanged(String type, String time, String startTime);
    }

    public void setOnChartPositionStatus(ChartPositionListener chartPositionListener) {
        this.chartPositionListener = chartPositionListener;
    }

    public void setOnSelectedTypeAndDate(SelectedTypeAndDateListener selectedTypeAndDateListener) {
        this.typeAndDateListener = selectedTypeAndDateListener;
    }

    /**
     * Only the basic view is rebound, at position 0; the factor view keeps its old binding until
     * the chart reports a position.
     */
    public void setTopViewData(TripStatisticEntity entity) {
        this.statisticEntity = entity;
        if (basicView != null) {
            basicView.bindStatistic(statisticEntity, 0);
        }
    }
}
