package com.brimezo.channel.ui.view.ubm;

import a7.a_2;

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

import b7.k_2;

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

import h7.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 线图  包含条形图
 */
public class LineHisTopChart extends RelativeLayout {

    /**
     * Held separately from the inherited context so the chart listeners and resource lookups below
     * use the one passed to the constructor.
     */
    public final Context context;
    public LineHistoryView lineChart;
    public TextView valueText;
    public CustomBarCharView barChart;

    /**
     * Set from the x value of the last tapped bar or point; only written here, never reset when
     * new data arrives.
     */
    public int selectedIndex; //当前选中的data index

    public ArrayList<Entry> lineEntries = new ArrayList<>();
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
    /**
     * Shared by both charts: whichever of setBarChartData or setLineData ran last supplies the
     * x-axis labels for both.
     */
    public TripStatisticEntity statisticEntity;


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
     * Returning false leaves the event unconsumed, so logging the analytics event never blocks the
     * chart's own handling.
     */
    private boolean onChartTouch(View v, MotionEvent event) {
        AnalyticsHelper.trackEvent(context, "trip_history_chart_action");
        return false;
    }

    public final k_2 buildLineData(LineDataSet set) {
        ArrayList<f7.f_2> dataSets = new ArrayList<>();
        dataSets.add(set);
        return new k_2(dataSets);
    }

    /**
     * Falls back to an empty label when there is no entity, no list, or the position is past the
     * end, so axis labels never throw on short data.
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
        barChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        //关闭顶部描述
        barChart.getDescription().g(false);
        // if more than 5 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(5);
        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);

        //不绘制右侧坐标轴
        barChart.getAxisRight().g(false);
        barChart.getAxisLeft().g(false);
        barChart.getLegend().g(false);
        barChart.setDoubleTapToZoomEnabled(false);
        //禁止XY轴缩放
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        //自动缩放y轴
        barChart.setAutoScaleMinMaxEnabled(true);
        // Same call as on the line chart, keeping both charts' viewport setup aligned.
        barChart.W(1.2f, 1);
        //限制缩放最小的范围
        barChart.setVisibleXRangeMinimum(3f);
        barChart.setVisibleXRangeMaximum(5f);
        barChart.setOnChartValueSelectedListener(new d_2() {
            @Override
            public void b(Entry e, d7.d_2 h) {
                // Entries are built with x equal to the list index, so truncating x recovers the
                // item position.
                int position = (int) e.f();
                if (positionListener != null) positionListener.onPositionSelected(position);
                //更新选中条目
                selectedIndex = position;
            }

            @Override
            public void a() {

            }
        });


        // The marker is bound to this chart so it can position itself against the bar chart's view
        // bounds.
        MarkerView mv = new BarMarkerView(context);
        mv.setChartView(barChart);
        barChart.setMarker(mv);


        XAxis x = barChart.getXAxis();

        x.c0(XAxis.XAxisPosition.BOTTOM);
        x.O(false);
        x.Q(1f);
        x.J(0f);
        //设置网格线的颜色
        x.I(Color.parseColor("#0F000000"));
        //设置文字颜色
        x.h(Color.parseColor("#A6FFFFFF"));
        a_2 leftAxis = barChart.getAxisLeft();
        leftAxis.K(110f);
    }

    /**
     * 初始化线图
     */
    public final void initLineChart() {
        lineChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));
        //不绘制右侧坐标轴
        lineChart.getAxisRight().g(false);
        lineChart.getAxisLeft().g(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().g(false);
        // Right padding keeps the last point and its value text from being clipped at the edge.
        lineChart.setExtraRightOffset(40f);

        lineChart.getLegend().g(false);

        LogUtils.j("LineDetailsChartView", "the axis range is " + lineChart.getVisibleXRange());

        //禁止XY轴缩放
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        //自动缩放y轴
        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.W(1.2f, 1);
        //限制缩放最小的范围
        lineChart.setVisibleXRangeMinimum(3f);
        lineChart.setVisibleXRangeMaximum(5f);
        // Only generic motion events (such as hover or mouse) reach this listener, not ordinary
        // touch events.
        lineChart.setOnGenericMotionListener(this::onChartTouch);

        lineChart.setOnChartValueSelectedListener(new d_2() {
            @Override
            public void b(Entry e, d7.d_2 h) {
                int position = (int) e.f();
                if (positionListener != null) positionListener.onPositionSelected(position);
                //更新选中条目
                selectedIndex = position;
            }

            @Override
            public void a() {

            }
        });

        XAxis x = lineChart.getXAxis();
        x.c0(XAxis.XAxisPosition.BOTTOM);
        x.O(false);

        x.N(true);
        x.L(0f);
        x.M(false);
        x.b0(true);
        //设置网格线的颜色
        x.I(Color.parseColor("#1FFFFFFF"));
        //设置文字颜色
        x.h(Color.parseColor("#A6FFFFFF"));
        x.T(5);

        a_2 leftAxis = lineChart.getAxisLeft();
        leftAxis.O(false);
        leftAxis.L(0f);
    }

    public final void initView() {
        // Inflated into this layout, so the chart views exist before initLineChart and
        // initBarChart configure them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_line_details_layout, this);
        lineChart = view.findViewById(R.id.view_line_chart);
        valueText = view.findViewById(R.id.tv_trip_value);
        barChart = view.findViewById(R.id.view_bar_chart);
        initLineChart();
        initBarChart();
    }

    public void setBarChartData(TripStatisticEntity entity) {
        // Cleared first so repeated calls replace the bars instead of appending to the previous
        // set.
        barEntries.clear();
        this.statisticEntity = entity;
        // Dereferences entity before the null check below, so a null entity fails here.
        if (!TextUtils.isEmpty(entity.total_mileage_in_kilometers))
            valueText.setText(entity.total_mileage_in_kilometers);

        if (statisticEntity != null) {
            if (statisticEntity.list != null) {
                if (statisticEntity.list.size() > 0) {
                    for (int i = 0; i < statisticEntity.list.size(); i++) {
                        // x is the list index; getItemLabel and the selection listeners rely on
                        // that mapping.
                        BarEntry barEntry = new BarEntry(i, statisticEntity.list.get(i).score);
                        barEntries.add(barEntry);
                    }
                }
            }
        }
        b7.b_2 barDataSet = new b7.b_2(barEntries, "");
        barDataSet.W0(false);
        //设置bar的颜色
        barDataSet.V0(ColorUtils.a(R.color.color_ff206cff));
        barDataSet.f1(ColorUtils.a(R.color.yellow));
        barDataSet.k1(255);
        barDataSet.X0(true);

        ArrayList<f7.a_2> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        b7.a_2 barData = new b7.a_2(dataSets);

        barData.u(10f);
        barData.w(0.2f);
        barChart.setData(barData);

        // Labels only whole x values: a value of 2.5 has offset 0.5 and gets an empty label, while
        // 2.0 shows the label of item 2.
        barChart.getXAxis().X(new c7.d_2() {
            @Override
            public String a(float value, a_2 axis) {

                int position = (int) value;
                float offValue = value - position; //计算偏移量
                LogUtils.i("LineDetailsChartView", "position " + position + "  offValue " + offValue);
                if (offValue > 0.00001f && offValue < 1f) {
                    return "";
                }
                return getItemLabel(position);
            }
        });
        //设置默认的选中项
        if (!barEntries.isEmpty()) {
            BarEntry end = barEntries.get(barEntries.size() - 1);
            d7.d_2 highlight = new d7.d_2(end.f(), end.c(), 0);
            barChart.o(highlight);
        }

        barChart.invalidate();
    }

    public void setLineData(TripStatisticEntity entity) {

        // Same replacement rule as the bar data: entries from an earlier call are dropped.
        lineEntries.clear();
        this.statisticEntity = entity;
        if (!TextUtils.isEmpty(entity.total_mileage_in_kilometers))
            valueText.setText(entity.total_mileage_in_kilometers);
        //更新entry数据
        if (statisticEntity != null) {
            if (statisticEntity.list != null) {
                if (statisticEntity.list.size() > 0) {
                    for (int i = 0; i < statisticEntity.list.size(); i++) {
                        // Throws if a mileage string is null or not a number, since parseFloat
                        // does not tolerate either.
                        Entry entry = new Entry(i, Float.parseFloat(statisticEntity.list.get(i).mileage_in_kilometers));
                        lineEntries.add(entry);
                    }
                }
            }
        }
        LineDataSet set;

        set = new LineDataSet(lineEntries, "");
        set.o1(4f);
        set.t1(5f);
        set.s1(3.5f);
        set.V0(Color.rgb(8, 102, 255));
        // Overwritten by the later call with white; only the last value takes effect.
        set.f1(Color.rgb(244, 117, 117));

        set.j0(Color.WHITE);
        set.C(6f);
        set.h1(false);
        set.f1(Color.WHITE);
        set.j1(1f);
        set.w0(new c7.f_2() {
            @Override
            public String a(float value, Entry entry, int dataSetIndex, l7.k_2 viewPort) {
                // Appends the unit to the raw float, so 12.5 is shown as "12.5km".
                return value + "km";
            }
        });
        //贝塞尔曲线开关
        set.w1(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // create a data object with the datasets
        k_2 data = buildLineData(set);
        lineChart.setData(data);
        lineChart.getXAxis().X(new c7.d_2() {
            @Override
            public String a(float value, a_2 axis) {
                return getItemLabel((int) value);
            }
        });
        lineChart.invalidate();
    }

    public interface OnPositionListener {
        void onPositionSelected(int position);
    }

    public OnPositionListener positionListener;

    public void setOnPositionListener(OnPositionListener positionListener) {
        this.positionListener = positionListener;
    }

}
