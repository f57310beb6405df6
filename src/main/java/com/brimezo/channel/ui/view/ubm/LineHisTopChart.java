/*
 * Shows one list of trip statistics two ways: a line chart of per-item mileage and a bar chart of
 * per-item score, both inflated from one layout along with a text view for the total. Construction
 * inflates the layout and configures both charts. Callers then pass a TripStatisticEntity to
 * setLineData and/or setBarChartData, which rebuild the entries with x equal to the list index.
 * Both setters store the entity in statisticEntity, and the x-axis formatters read it through
 * getItemLabel, so the last entity passed labels both charts. Selecting a point on either chart
 * records its index and forwards it to the registered OnPositionListener.
 */
package com.brimezo.channel.ui.view.ubm;

import com.github.mikephil.charting.components.AxisBase;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AnalyticsHelper;

import com.github.mikephil.charting.data.LineData;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.StatisticItem;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;
import com.brimezo.channel.ui.view.ubm.chart.BarMarkerView;
import com.brimezo.channel.ui.view.ubm.chart.LineHistoryView;
import com.brimezo.channel.util.map.chart.CustomBarCharView;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 线图  包含条形图
 */
public class LineHisTopChart extends RelativeLayout {

    public final Context context;
    public LineHistoryView lineChart;
    public TextView valueText;
    public CustomBarCharView barChart;

    /**
     * Set from the selected entry's x value, which equals its list index because the setters
     * create entries with x = i; it starts at 0, and neither setter resets it when new data
     * arrives.
     */
    public int selectedIndex; //当前选中的data index

    /**
     * Cleared and refilled on each setter call, so repeated calls never accumulate old points.
     */
    public ArrayList<Entry> lineEntries = new ArrayList<>();
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
    /**
     * Last entity passed to either setter; both charts' axis label formatters read from it.
     */
    public TripStatisticEntity statisticEntity;


    /**
     * Every constructor stores the context before initView, because inflation and chart setup read
     * it.
     */
    public LineHisTopChart(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LineHisTopChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LineHisTopChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * Generic-motion hook for the line chart: it records an analytics event and returns false, so
     * the event is not consumed and normal chart handling continues.
     */
    private boolean onChartTouch(View v, MotionEvent event) {
        AnalyticsHelper.trackEvent(context, "trip_history_chart_action");
        return false;
    }

    public final LineData buildLineData(LineDataSet set) {
        ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        return new LineData(dataSets);
    }

    /**
     * Maps an x position to that item's x label; returns an empty string when no entity or list is
     * set, or when position is at or past the end of the list, so axis positions beyond the data
     * show no text.
     */
    public final String getItemLabel(int position) {
        if (statisticEntity != null) {
            if (statisticEntity.list != null) {
                List<StatisticItem> statisticItems = statisticEntity.list;
                if (position < statisticItems.size())
                    return statisticEntity.list.get(position).x;
            }
        }
        return "";
    }

    /**
     * 初始化条形图
     */
    public final void initBarChart() {
        // Runs once from initView, before any data exists, so every setting here is a default that
        // the data setter works on top of.
        barChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        //关闭顶部描述
        barChart.getDescription().setEnabled(false);
        // if more than 5 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(5);
        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);

        //不绘制右侧坐标轴
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        //禁止XY轴缩放
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        //自动缩放y轴
        barChart.setAutoScaleMinMaxEnabled(true);
        // Sets the minimum horizontal zoom to 1.2 and leaves y at 1.
        barChart.setScaleMinima(1.2f, 1);
        //限制缩放最小的范围
        barChart.setVisibleXRangeMinimum(3f);
        // A minimum of 3 and maximum of 5 x units shows three to five bars at once and scrolls
        // horizontally for longer lists; these limits are derived from the current x-axis range,
        // so setBarChartData applies them again after setData.
        barChart.setVisibleXRangeMaximum(5f);
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                // Entry x was created as the list index, so casting back gives the item position;
                // the listener is told before selectedIndex is updated.
                int position = (int) e.getX();
                if (positionListener != null) positionListener.onPositionSelected(position);
                //更新选中条目
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected() {

            }
        });


        // The marker is bound to the chart so it can position itself within the chart's bounds
        // when a bar is highlighted.
        MarkerView mv = new BarMarkerView(context);
        mv.setChartView(barChart);
        barChart.setMarker(mv);


        XAxis x = barChart.getXAxis();

        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole numbers, matching the integer x of each bar.
        x.setGranularity(1f);
        x.setAxisLineWidth(0f);
        //设置网格线的颜色
        x.setAxisLineColor(Color.parseColor("#0F000000"));
        //设置文字颜色
        x.setTextColor(Color.parseColor("#A6FFFFFF"));
        AxisBase leftAxis = barChart.getAxisLeft();
        // The left axis is hidden, but this custom maximum still fixes the top of the bars' y
        // range, even while auto-scaling.
        leftAxis.setAxisMaximum(110f);
    }

    /**
     * 初始化线图
     */
    public final void initLineChart() {
        lineChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));
        //不绘制右侧坐标轴
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        // Adds 40 units of extra space to the right of the plotting area.
        lineChart.setExtraRightOffset(40f);

        lineChart.getLegend().setEnabled(false);

        LogUtils.dTag("LineDetailsChartView", "the axis range is " + lineChart.getVisibleXRange());

        //禁止XY轴缩放
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        //自动缩放y轴
        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.setScaleMinima(1.2f, 1);
        //限制缩放最小的范围
        lineChart.setVisibleXRangeMinimum(3f);
        lineChart.setVisibleXRangeMaximum(5f);
        // Only generic motion events, such as pointer or hover events and not ordinary touches,
        // reach onChartTouch through this listener.
        lineChart.setOnGenericMotionListener(this::onChartTouch);

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                int position = (int) e.getX();
                if (positionListener != null) positionListener.onPositionSelected(position);
                //更新选中条目
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis x = lineChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);

        x.setDrawAxisLine(true);
        // Pins the x start at 0, where the first entry sits; setAvoidFirstLastClipping keeps the
        // edge labels inside the view.
        x.setAxisMinimum(0f);
        x.setCenterAxisLabels(false);
        x.setAvoidFirstLastClipping(true);
        //设置网格线的颜色
        x.setAxisLineColor(Color.parseColor("#1FFFFFFF"));
        //设置文字颜色
        x.setTextColor(Color.parseColor("#A6FFFFFF"));
        // Asks for five x labels, matching the five-unit maximum visible range.
        x.setLabelCount(5);

        AxisBase leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The y floor of 0 keeps the mileage line measured from zero rather than from its smallest
        // value while auto-scaling.
        leftAxis.setAxisMinimum(0f);
    }

    public final void initView() {
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // find its children; both charts must be found before the init methods run.
        View view = LayoutInflater.from(context).inflate(R.layout.view_line_details_layout, this);
        lineChart = view.findViewById(R.id.view_line_chart);
        valueText = view.findViewById(R.id.tv_trip_value);
        barChart = view.findViewById(R.id.view_bar_chart);
        initLineChart();
        initBarChart();
    }

    public void setBarChartData(TripStatisticEntity entity) {
        barEntries.clear();
        this.statisticEntity = entity;
        // The total text changes only when the entity carries a non-empty total; otherwise the
        // previous text stays.
        if (!TextUtils.isEmpty(entity.total_mileage_in_kilometers))
            valueText.setText(entity.total_mileage_in_kilometers);

        if (statisticEntity != null) {
            if (statisticEntity.list != null) {
                if (statisticEntity.list.size() > 0) {
                    for (int i = 0; i < statisticEntity.list.size(); i++) {
                        // x is the list index, which ties each bar to getItemLabel and the
                        // selection callbacks; the item's score becomes the bar height.
                        BarEntry barEntry = new BarEntry(i, statisticEntity.list.get(i).score);
                        barEntries.add(barEntry);
                    }
                }
            }
        }
        // An empty or missing list still yields an empty data set, so the chart shows no bars
        // instead of the old ones.
        com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(barEntries, "");
        barDataSet.setDrawIcons(false);
        //设置bar的颜色
        barDataSet.setColor(ColorUtils.getColor(R.color.color_ff206cff));
        barDataSet.setHighLightColor(ColorUtils.getColor(R.color.yellow));
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighlightEnabled(true);

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSets);

        barData.setValueTextSize(10f);
        // A bar width of 0.2 of an x unit leaves wide gaps between neighbouring bars.
        barData.setBarWidth(0.2f);
        barChart.setData(barData);
        //限制缩放最小的范围
        barChart.setVisibleXRangeMinimum(3f);
        // Re-applied after setData because the visible-range scale is computed from the x range of
        // the data just set.
        barChart.setVisibleXRangeMaximum(5f);

        barChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                int position = (int) value;
                float offValue = value - position; //计算偏移量
                LogUtils.i("LineDetailsChartView", "position " + position + "  offValue " + offValue);
                // Only whole x values get labels. For 2.5, position is 2 and offValue is 0.5, so
                // it returns empty. For 3.0, offValue is 0 and item 3's label is returned. Offsets
                // up to 0.00001 still count as whole, which absorbs float error.
                if (offValue > 0.00001f && offValue < 1f) {
                    return "";
                }
                return getItemLabel(position);
            }
        });
        //设置默认的选中项
        if (!barEntries.isEmpty()) {
            // Highlights the last bar by default so the newest item starts selected; data set
            // index 0 is the only set.
            BarEntry end = barEntries.get(barEntries.size() - 1);
            com.github.mikephil.charting.highlight.Highlight highlight = new com.github.mikephil.charting.highlight.Highlight(end.getX(), end.getY(), 0);
            barChart.highlightValue(highlight);
        }

        barChart.invalidate();
    }

    public void setLineData(TripStatisticEntity entity) {

        lineEntries.clear();
        this.statisticEntity = entity;
        if (!TextUtils.isEmpty(entity.total_mileage_in_kilometers))
            valueText.setText(entity.total_mileage_in_kilometers);
        //更新entry数据
        if (statisticEntity != null) {
            if (statisticEntity.list != null) {
                if (statisticEntity.list.size() > 0) {
                    for (int i = 0; i < statisticEntity.list.size(); i++) {
                        // Float.parseFloat throws for a null or non-numeric mileage string, so
                        // every item must carry a parsable value.
                        Entry entry = new Entry(i, Float.parseFloat(statisticEntity.list.get(i).mileage_in_kilometers));
                        lineEntries.add(entry);
                    }
                }
            }
        }
        LineDataSet set;

        set = new LineDataSet(lineEntries, "");
        set.setLineWidth(4f);
        set.setCircleRadius(5f);
        set.setCircleHoleRadius(3.5f);
        set.setColor(Color.rgb(8, 102, 255));
        // The highlight colour is set again below to white, and that later value is the one used.
        set.setHighLightColor(Color.rgb(244, 117, 117));

        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(6f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.WHITE);
        set.setHighlightLineWidth(1f);
        set.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, com.github.mikephil.charting.utils.ViewPortHandler viewPort) {
                // Appends the unit to the float's string form: 12.5 becomes "12.5km" and 12
                // becomes "12.0km".
                return value + "km";
            }
        });
        //贝塞尔曲线开关
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // create a data object with the datasets
        LineData data = buildLineData(set);
        lineChart.setData(data);
        //限制缩放最小的范围
        lineChart.setVisibleXRangeMinimum(3f);
        // Re-applied after setData for the same reason as on the bar chart: the scale depends on
        // the new data's x range.
        lineChart.setVisibleXRangeMaximum(5f);
        lineChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Unlike the bar chart, fractional x values are truncated here, so 2.5 shows item
                // 2's label.
                return getItemLabel((int) value);
            }
        });
        lineChart.invalidate();
    }

    /**
     * Receives the list index of a point selected on either chart.
     */
    public interface OnPositionListener {
        void onPositionSelected(int position);
    }

    /**
     * May be null; both selection handlers check it before calling.
     */
    public OnPositionListener positionListener;

    public void setOnPositionListener(OnPositionListener positionListener) {
        this.positionListener = positionListener;
    }

}
