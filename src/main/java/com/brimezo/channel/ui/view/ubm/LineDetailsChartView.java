/*
 * Trip statistics panel that inflates a layout holding a line chart, a bar chart and a total text,
 * and shows one chart at a time. updateData picks the chart from the type string: the line chart
 * plots each list item's mileage and the bar chart plots each item's score. Both use the item's
 * index as x and take axis labels from the item's x string through getLabel. Chart taps and each
 * data load report an index to the PositionListener, which must be set before data arrives to
 * receive the initial position. The entity passed in is kept in tripEntity, which axis labels read
 * whenever the chart redraws.
 */
package com.brimezo.channel.ui.view.ubm;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;
import com.brimezo.channel.ui.view.ubm.chart.BarMarkerView;
import com.brimezo.channel.ui.view.ubm.chart.LineHistoryView;
import com.brimezo.channel.util.map.chart.CustomBarCharView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.blankj.utilcode.util.LogUtils;
import app.util.AnalyticsHelper;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

public class LineDetailsChartView extends RelativeLayout {

    public LineHistoryView lineChart;
    public TextView totalText;
    public CustomBarCharView barChart;
    public PositionListener positionListener;
    /**
     * Assigned before initViews in each constructor, because initViews and the chart setup read
     * it.
     */
    public final Context context;

    /**
     * Entry lists reused across loads and cleared at the start of each one.
     */
    public ArrayList<Entry> lineEntries = new ArrayList<>();
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
    /**
     * Last loaded entity; getLabel reads it whenever an axis formats its labels.
     */
    public TripStatisticEntity tripEntity;

    public LineDetailsChartView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LineDetailsChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public LineDetailsChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final LineData createLineData(LineDataSet set) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        return new LineData(dataSets);
    }

    /**
     * Maps an x value to the item's label. Positions at or past the list size, or a missing entity
     * or list, give an empty string; the position must not be negative.
     */
    public final String getLabel(int position) {
        if (tripEntity != null) {
            if (tripEntity.list != null) {
                if (position < tripEntity.list.size()) {
                    return tripEntity.list.get(position).x;
                }
            }
        }
        return "";
    }

    public final void initBarChart() {
        barChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));
        // 无阴影效果
        barChart.setDrawBarShadow(false);
        //顶部数值显示
        barChart.setDrawValueAboveBar(false);
        //设置描述
        barChart.getDescription().setEnabled(false);
        // 当柱子超出此数量时 ，则不单独显示数值
        barChart.setMaxVisibleValueCount(7);

        // 手势缩放禁用
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        //隐藏右Y轴
        barChart.getAxisRight().setEnabled(false);
        // The left axis is not drawn, but it still sets the value range; see the maximum below.
        barChart.getAxisLeft().setEnabled(false);

        //隐藏标注
        barChart.getLegend().setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);


        // Entry x is the list index set in setBarChartData, so the cast gives the position
        // directly; for example, tapping the third bar reports 2.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                int pos = (int) e.getX();
                if (positionListener != null) {
                    positionListener.onPositionSelected(pos);
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Marker drawn over the highlighted bar; setChartView lets it place itself within the
        // chart bounds.
        BarMarkerView markerView = new BarMarkerView(context);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        // 设置X轴样式
        XAxis xAxis = barChart.getXAxis();
        //x轴标示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示x刻度
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole x values, so each label maps to one list index
        // in getLabel.
        xAxis.setGranularity(1f);
        xAxis.setAxisLineWidth(0f);

        xAxis.setAxisLineColor(Color.parseColor("#0F000000"));
        xAxis.setTextColor(Color.parseColor("#A6FFFFFF"));


        YAxis aLeft = barChart.getAxisLeft();
        // Fixes the top of the value range at 110, so bar heights are scaled against 110 rather
        // than against the largest score.
        aLeft.setAxisMaximum(110);


    }

    public final void initLineChart() {
        lineChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));

        // 隐藏右侧轴
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        // 设置描述
        lineChart.getDescription().setEnabled(false);
        // 设置是否可以缩放
        lineChart.setScaleEnabled(false);
        // 隐藏标记y 的标注
        lineChart.getLegend().setEnabled(false);

        // Line entries also use the list index as x, so the cast gives the position.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                int pos = (int) e.getX();
                if (positionListener != null) {
                    positionListener.onPositionSelected(pos);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // 设置x轴样式
        XAxis xAxis = lineChart.getXAxis();
        //x轴标示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示x刻度
        xAxis.setDrawGridLines(false);
        //是否显示竖直标准
        xAxis.setDrawAxisLine(true);
        // Starting the x axis at 0 lines the first point up with index 0.
        xAxis.setAxisMinimum(0f);

        xAxis.setAxisLineColor(Color.parseColor("#1FFFFFFF"));
        xAxis.setTextColor(Color.parseColor("#A6FFFFFF"));

        YAxis aLeft = lineChart.getAxisLeft();
        aLeft.setLabelCount(5, false);
        aLeft.setDrawGridLines(false);
        // The axis is not drawn, but a minimum of 0 makes the vertical range start at zero
        // mileage.
        aLeft.setAxisMinimum(0);

        // Generic motion events, such as pointer hover or scroll rather than touch, send an
        // analytics event; returning false leaves the event unconsumed.
        lineChart.setOnGenericMotionListener(new OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View view, MotionEvent motionEvent) {
                AnalyticsHelper.trackEvent(context, "trip_history_chart_action");
                return false;
            }
        });
    }


    /**
     * 初始化界面
     */
    public final void initViews() {
        // Inflating with this view as root attaches the layout as a child. The three ids must
        // exist, because the init methods use the views without checks.
        View root = LayoutInflater.from(context).inflate(R.layout.view_line_details_layout, this);

        lineChart = root.findViewById(R.id.view_line_chart);
        totalText = root.findViewById(R.id.tv_trip_value);
        barChart = root.findViewById(R.id.view_bar_chart);

        // 初始化图表
        initLineChart();
        initBarChart();
    }

    /**
     * 刷新数据
     *
     * @param tripStatisticEntity
     * @param type
     */
    public void updateData(TripStatisticEntity tripStatisticEntity, String type) {
        if (tripStatisticEntity == null) {
            return;
        }

        if (lineChart == null || barChart == null) {
            LogUtils.dTag("LineDetailsChartView", "chart is null");
            return;
        }
        // type must not be null. Any string other than this literal selects the bar chart. Each
        // branch re-runs the setup of the other chart before switching visibility.
        if (type.equals("行驶里程")) {
            //柱形图 ，折线图切换
            initBarChart();
            lineChart.setVisibility(VISIBLE);
            barChart.setVisibility(INVISIBLE);
            setLineData(tripStatisticEntity);
        } else {
            initLineChart();
            lineChart.setVisibility(INVISIBLE);
            barChart.setVisibility(VISIBLE);
            setBarChartData(tripStatisticEntity);
        }
    }

    public void setBarChartData(TripStatisticEntity tripStatisticEntity) {
        // Cleared before refilling, so a reload does not append to the previous bars.
        barEntries.clear();
        tripEntity = tripStatisticEntity;
        // tripEntity is dereferenced before the null check below, so this method needs a non-null
        // entity; updateData ensures that.
        if (!TextUtils.isEmpty(tripEntity.total_mileage_in_kilometers)) {
            totalText.setText(tripEntity.total_mileage_in_kilometers);
        }
        if (tripEntity != null && tripEntity.list != null && tripEntity.list.size() > 0) {
            for (int i = 0; i < tripEntity.list.size(); i++) {
                // x is the list index and y is the score; for example, three items give bars at x
                // 0, 1 and 2.
                barEntries.add(new BarEntry(i, tripEntity.list.get(i).score));
            }

        }

        BarDataSet set1;

        // 设置数据，线的格式
        set1 = new BarDataSet(barEntries, "");
        set1.setDrawIcons(false);
        // 设置颜色样式
        set1.setColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_ff206cff));
        set1.setHighLightColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.yellow));
        // 设置透明度
        set1.setHighLightAlpha(255);
        // 设置可点击
        set1.setHighlightEnabled(true);

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        com.github.mikephil.charting.data.BarData d = new com.github.mikephil.charting.data.BarData(dataSets);
        // 设置大小
        d.setValueTextSize(10f);
        // With x values 1 apart, a width of 0.2 makes each bar one fifth of its slot.
        d.setBarWidth(0.2f);

        // 传入数据
        barChart.setData(d);
        // 设置x轴信息，格式化
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return getLabel((int) value);
            }
        });

        // 默认选择最后一个
        if (!barEntries.isEmpty()) {
            BarEntry entry = barEntries.get(barEntries.size() - 1);
            com.github.mikephil.charting.highlight.Highlight dd = new com.github.mikephil.charting.highlight.Highlight(entry.getX(), entry.getY(), 0);
            barChart.highlightValue(dd);
        }
        // 开启监听
        if (positionListener != null) {
            positionListener.onPositionSelected(barEntries.size() - 1);
        }
        barChart.invalidate();
    }

    public void setLineData(TripStatisticEntity tripStatisticEntity) {
        lineEntries.clear();
        tripEntity = tripStatisticEntity;
        if (!TextUtils.isEmpty(tripEntity.total_mileage_in_kilometers)) {
            totalText.setText(tripEntity.total_mileage_in_kilometers);
        }
        if (tripEntity != null && tripEntity.list != null && tripEntity.list.size() > 0) {
            for (int i = 0; i < tripEntity.list.size(); i++) {
                // Mileage is parsed from text, and a null or non-numeric value throws, so every
                // item needs a numeric mileage string.
                lineEntries.add(new Entry(i, Float.parseFloat(tripEntity.list.get(i).mileage_in_kilometers)));
            }
        }


        // 设置数据，线的格式
        LineDataSet set1;
        set1 = new LineDataSet(lineEntries, "");
        // 设置点的大小
        set1.setLineWidth(4f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(3.5f);
        set1.setColor(Color.rgb(8, 102, 255));
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setValueTextColor(Color.WHITE);
        // 设置字体大小
        set1.setValueTextSize(8f);
        // 设置点值样式
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Float concatenation prints at least one decimal place: 12.5 becomes 12.5km and 3
                // becomes 3.0km.
                return value + "km";
            }
        });

        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        LineData lineData = createLineData(set1);
        // set data
        lineChart.setData(lineData);
        // set X
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return getLabel((int) value);
            }
        });
        // Unlike the bar chart, nothing is highlighted here; the listener still receives the last
        // index, which is -1 for an empty list.
        if (positionListener != null) {
            positionListener.onPositionSelected(lineEntries.size() - 1);
        }

        lineChart.invalidate();
    }

    public void setOnPositionListener(PositionListener listener) {
        positionListener = listener;
    }

    public interface PositionListener {
        void onPositionSelected(int position);
    }
}
