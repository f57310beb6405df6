/*
 * Binds the rows of a trip result page, choosing by each bean's item type between a top summary, a
 * radar chart with maximum and average speed dials, and a speed line chart; two types bind
 * nothing. The line chart's points come from mapDataHelper once it has parsed. They are thinned by
 * RoutePointReducer, and the maximum speed point is put back at a position found by timestamp
 * binary search before the points become chart entries. The public fields context and
 * mapDataHelper must be set before binding, since the chart methods read them directly.
 */
package com.brimezo.channel.ui.page.ubm.adapter;

import com.github.mikephil.charting.components.AxisBase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.data.LineData;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import com.brimezo.channel.ui.view.ubm.chart.LineHistoryView;
import com.brimezo.channel.ui.view.ubm.chart.MyMarkerView;
import com.brimezo.channel.ui.view.ubm.chart.RadarEventsView;
import com.brimezo.channel.ui.view.ubm.details.CircleSpeedView;
import com.brimezo.channel.ui.view.ubm.details.TripEndResultTopView;
import com.brimezo.channel.util.map.dataholder.MapDataHelper;
import com.brimezo.common.utils.logsls.Logs;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorrevan.ubm.data.model.RoutePoint;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.trip.map.RoutePointReducer;
import app.trip.map.TripResultChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TripDetailsAdapter extends BaseMultiItemQuickAdapter<TripDetailsBean, BaseViewHolder> {

    /**
     * While this is null or not yet parsed, both getters return null and the line chart gets no
     * data.
     */
    public MapDataHelper mapDataHelper;
    public Context context;

    public TripDetailsAdapter(Context context, List<TripDetailsBean> data) {
        super(data);
        this.context = context;
        // The row types are those of the newer result page's providers (104 basic item, 102 safe
        // factor, 301 line chart); 101 and 201 are this page's top summary and statistics rows.
        addItemType(101, R.layout.view_trip_result_top_item);
        addItemType(104, R.layout.view_details_basic_item_layout);
        addItemType(201, R.layout.view_trip_result_statistics_item);
        addItemType(301, R.layout.view_details_line_chart_layout);
        addItemType(102, R.layout.view_details_safe_factor_item_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, TripDetailsBean tripDetailsBean) {
        // Item types other than these five are left unbound.
        switch (tripDetailsBean.getItemType()) {
            case 101:
                bindTopResult(holder.itemView, tripDetailsBean);
                break;
            case 104:
                bindEmptyHolder(holder, tripDetailsBean);
                break;
            case 201:
                bindRadarChart(holder.itemView, tripDetailsBean);
                break;
            case 301:
                bindLineChart(holder, tripDetailsBean);
                break;
            case 102:
                bindEmptyView(holder.itemView, tripDetailsBean);
                break;
            default:
                break;
        }
    }

    public final void bindTopResult(View itemView, TripDetailsBean tripDetailsBean) {
        LogUtils.dTag("TripDetailsAdapter", "basicTop");
        TripEndResultTopView top = itemView.findViewById(R.id.view_trip_result_layout);
        top.setData((TripResultEntity) tripDetailsBean);
    }


    /**
     * Configures the marker and axes on every bind, but sets data only when route points exist;
     * otherwise it only logs the trip id.
     */
    public final void bindLineChart(BaseViewHolder holder, TripDetailsBean tripDetailsBean) {
        LogUtils.dTag("TripDetailsAdapter", "Line图表初始化");
        TripResultEntity entity = (TripResultEntity) tripDetailsBean;
        LineHistoryView view = holder.itemView.findViewById(R.id.view_line_chart);
        LinearLayout mBottomLayout = holder.itemView.findViewById(R.id.ll_chart_bottom);
        view.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
        MarkerView mv = new MyMarkerView(context, R.layout.view_reuslt_chart_layout);
        mv.setChartView(view);
        view.setMarker(mv); // Set the marker to the chart
        if (entity != null) {
            view.getAxisRight().setEnabled(false);
            view.getDescription().setEnabled(false);
            view.setDrawGridBackground(false);
            view.setScaleEnabled(false);
            view.getLegend().setEnabled(false);
            XAxis xAxis = view.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setAxisMinimum(0f);
            xAxis.setLabelCount(10, false);
            xAxis.setDrawLabels(false);
            LimitLine yLimit = new LimitLine(0f, "");
            yLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            yLimit.setLineColor(R.color.color_ffffff);
            AxisBase yl = view.getAxisLeft();
            yl.setLabelCount(5, false);
            yl.setDrawGridLines(false);
            yl.setAxisMinimum(0f);
            yl.setDrawAxisLine(false);
            if (getRoutePoints() != null && getRoutePoints().size() > 0) {
                // set data
                view.setData(buildChartData());
                TripResultChart.addLabels(context, entity.duration_in_seconds, mBottomLayout);
                view.invalidate();
            } else {
                Logs.e("trip_result_chart", entity.trip_id + "\n TRIP_RESULT_CHART"
                        + "line chart route 为null");
            }

        }
    }


    /**
     * The reducer's second argument grows with route size: size / 10000 is raised to at least 1
     * and capped at 5, so 4,000 points give 50, 30,000 give 150 and 80,000 give 250.
     */
    public final LineData buildChartData() {
        float MAX_SIZE = 5;
        float factor = Math.max((float) getRoutePoints().size() / 10000, 1);
        float scale = Math.min(MAX_SIZE, factor);
        RoutePointReducer routePointReducer = new RoutePointReducer(getRoutePoints(), 50f * scale);
        List<RoutePoint> routePoints = routePointReducer.reduce();
        LogUtils.dTag("TripDetailsAdapter", "real reform size" + routePoints.size() + "Factor is " + scale);
        //找到最高点，重新插入数据
        RoutePoint maxSpeedPoint = getMaxSpeedPoint();
        // Re-inserting the max point keeps the peak speed that the reduction may have dropped;
        // when the point is already there or the search would place it past the last point, the
        // list is left unchanged.
        if (maxSpeedPoint != null && routePoints.size() > 0) {
            int index = findPointIndex(routePoints, maxSpeedPoint);
            if (index != -1 && index < routePoints.size()
                    && compareByTimestamp(routePoints.get(index), maxSpeedPoint) != 0) {
                routePoints.add(index, maxSpeedPoint);
                Logs.e("TRIP_DRAW_FLOW", "insert max speed point index is " +
                        index + "max speed is " + maxSpeedPoint.speed_in_kilometers_per_hour);
            }
        }
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < routePoints.size(); i++) {
            // X is the position in the reduced list, not the timestamp, and the speed is truncated
            // to a whole km/h.
            values.add(new Entry(i, (int) routePoints.get(i).speed_in_kilometers_per_hour));
        }
        LineDataSet set = new LineDataSet(values, "");
        set.setLineWidth(4f);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setCircleRadius(2f);
        set.setCircleHoleRadius(2f);
        set.setCircleColor(context.getResources().getColor(R.color.color_2d75e4));
        set.setCircleHoleColor(context.getResources().getColor(R.color.color_2d75e4));
        set.setColor(context.getResources().getColor(R.color.color_2d75e4));
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        return new LineData(dataSets);
    }

    /**
     * Each call asks the helper again, and buildChartData calls it more than once per bind.
     */
    public List<RoutePoint> getRoutePoints() {
        if (mapDataHelper != null && mapDataHelper.getParsed()) {
            return mapDataHelper.getRoutePointList();
        }
        return null;
    }

    public RoutePoint getMaxSpeedPoint() {
        if (mapDataHelper != null && mapDataHelper.getParsed()) {
            return mapDataHelper.getMaxPoint();
        }
        return null;
    }

    /**
     * Orders points by ascending timestamp; equal timestamps compare as equal.
     */
    public static int compareByTimestamp(RoutePoint first, RoutePoint second) {
        if (first.timestamp > second.timestamp) {
            return 1;
        }
        if (first.timestamp == second.timestamp) {
            return 0;
        }
        return -1;
    }

    /**
     * 查找插入的元素 二分查找
     */
    public int findPointIndex(List<RoutePoint> routePoints, RoutePoint maxSpeedPoint) {
        if (routePoints == null || routePoints.size() <= 0 || maxSpeedPoint == null) {
            return -1;
        }
        Comparator<RoutePoint> comparator = (first, second) -> compareByTimestamp(first, second);
        int index = Collections.binarySearch(routePoints, maxSpeedPoint, comparator);
        return index >= 0 ? index : -(index + 1);
    }


    /**
     * Fills the two speed dials from the trip's maximum and average speeds, with one colour for
     * the maximum and differing start and end colours for the average, then lets TripResultChart
     * draw the radar view.
     */
    public final void bindRadarChart(View itemView, TripDetailsBean tripDetailsBean) {
        RadarEventsView view = itemView.findViewById(R.id.view_radar_event);
        CircleSpeedView circleSpeedView_max = itemView.findViewById(R.id.circle_speed_max);
        CircleSpeedView circleSpeedView_average = itemView.findViewById(R.id.circle_speed_average);
        TripResultEntity entity = (TripResultEntity) tripDetailsBean;
        if (entity != null) {
            view.setVisibility(View.VISIBLE);
            //最高速度
            circleSpeedView_max.setStartColor(context.getResources().getColor(R.color.color_ffa166));
            circleSpeedView_max.setEndColor(context.getResources().getColor(R.color.color_ffa166));
            circleSpeedView_max.setRealSpeedData(entity.max_speed_in_kilometers_per_hour);
            // The dial text is the number's default string form, made by concatenating with an
            // empty string.
            circleSpeedView_max.setValue(entity.max_speed_in_kilometers_per_hour + "");
            circleSpeedView_max.setBottom("最高速度");
            //平均速度
            circleSpeedView_average.setStartColor(context.getResources().getColor(R.color.color_7297ff));
            circleSpeedView_average.setEndColor(context.getResources().getColor(R.color.color_292bd0));
            circleSpeedView_average.setRealSpeedData(entity.avg_speed_in_kilometers_per_hour);
            circleSpeedView_average.setValue(entity.avg_speed_in_kilometers_per_hour + "");
            circleSpeedView_average.setBottom("平均速度");
            TripResultChart.INSTANCE.bindChart(entity, view);
        } else {
            // With no entity the radar view is hidden, and the dials keep whatever they showed
            // before.
            view.setVisibility(View.GONE);
            Logs.e("trip_result_chart", "\n TRIP_RESULT_CHART"
                    + "radar chart entity 为null");
        }

    }

    /**
     * Nothing is bound for this row type; the row shows its layout as inflated.
     */
    public final void bindEmptyView(View itemView, TripDetailsBean tripDetailsBean) {
    }

    public final void bindEmptyHolder(BaseViewHolder holder, TripDetailsBean tripDetailsBean) {
    }


}
