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

import i.f.a.a.u;
import i.i.a.p.h0;
import i.j.b.a.c.a;
import i.j.b.a.c.h_2;
import i.j.b.a.d.b;
import i.j.b.a.d.l_2;
import i.j.b.a.d.m_2;
import i.j.b.a.e.e_2;
import i.j.b.a.g.b.f_2;
import i.j.b.a.h.d;

import java.util.ArrayList;

public class LineDetailsChartView extends RelativeLayout {

    public LineHistoryView lineChart;
    public TextView totalText;
    public CustomBarCharView barChart;
    public PositionListener positionListener;
    public final Context context;

    public ArrayList<Entry> lineEntries = new ArrayList<>();
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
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

    public final l_2 createLineData(m_2 set) {
        ArrayList<f_2> dataSets = new ArrayList<>();
        dataSets.add(set);
        return new l_2(dataSets);
    }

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
        barChart.getDescription().g(false);
        // 当柱子超出此数量时 ，则不单独显示数值
        barChart.setMaxVisibleValueCount(7);

        // 手势缩放禁用
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        //隐藏右Y轴
        barChart.getAxisRight().g(false);
        barChart.getAxisLeft().g(false);

        //隐藏标注
        barChart.getLegend().g(false);
        barChart.setDoubleTapToZoomEnabled(false);


        barChart.setOnChartValueSelectedListener(new d() {
            @Override
            public void a(Entry e, i.j.b.a.f.d h) {
                int pos = (int) e.f();
                if (positionListener != null) {
                    positionListener.onPositionSelected(pos);
                }

            }

            @Override
            public void b() {

            }
        });

        BarMarkerView markerView = new BarMarkerView(context);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        // 设置X轴样式
        h_2 xAxis = barChart.getXAxis();
        //x轴标示位置在底部
        xAxis.X(h_2.a.BOTTOM);
        //是否显示x刻度
        xAxis.M(false);
        xAxis.O(1f);
        xAxis.H(0f);

        xAxis.G(Color.parseColor("#0F000000"));
        xAxis.h(Color.parseColor("#A6FFFFFF"));


        a aLeft = barChart.getAxisLeft();
        aLeft.I(110);


    }

    public final void initLineChart() {
        lineChart.setBackgroundColor(context.getResources().getColor(R.color.color_222d55));

        // 隐藏右侧轴
        lineChart.getAxisRight().g(false);
        lineChart.getAxisLeft().g(false);
        lineChart.setDrawGridBackground(false);
        // 设置描述
        lineChart.getDescription().g(false);
        // 设置是否可以缩放
        lineChart.setScaleEnabled(false);
        // 隐藏标记y 的标注
        lineChart.getLegend().g(false);

        lineChart.setOnChartValueSelectedListener(new d() {
            @Override
            public void a(Entry e, i.j.b.a.f.d h) {
                int pos = (int) e.f();
                if (positionListener != null) {
                    positionListener.onPositionSelected(pos);
                }
            }

            @Override
            public void b() {

            }
        });

        // 设置x轴样式
        h_2 xAxis = lineChart.getXAxis();
        //x轴标示位置在底部
        xAxis.X(h_2.a.BOTTOM);
        //是否显示x刻度
        xAxis.M(false);
        //是否显示竖直标准
        xAxis.L(true);
        xAxis.J(0f);

        xAxis.G(Color.parseColor("#1FFFFFFF"));
        xAxis.h(Color.parseColor("#A6FFFFFF"));

        a aLeft = lineChart.getAxisLeft();
        aLeft.Q(5, false);
        aLeft.M(false);
        aLeft.J(0);

        lineChart.setOnGenericMotionListener(new OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View view, MotionEvent motionEvent) {
                h0.e(context, "trip_history_chart_action");
                return false;
            }
        });
    }


    /**
     * 初始化界面
     */
    public final void initViews() {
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
            u.j("LineDetailsChartView", "chart is null");
            return;
        }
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
        barEntries.clear();
        tripEntity = tripStatisticEntity;
        if (!TextUtils.isEmpty(tripEntity.total_mileage_in_kilometers)) {
            totalText.setText(tripEntity.total_mileage_in_kilometers);
        }
        if (tripEntity != null && tripEntity.list != null && tripEntity.list.size() > 0) {
            for (int i = 0; i < tripEntity.list.size(); i++) {
                barEntries.add(new BarEntry(i, tripEntity.list.get(i).score));
            }

        }

        b set1;

        // 设置数据，线的格式
        set1 = new b(barEntries, "");
        set1.U0(false);
        // 设置颜色样式
        set1.T0(i.f.a.a.h_2.a(R.color.color_ff206cff));
        set1.c1(i.f.a.a.h_2.a(R.color.yellow));
        // 设置透明度
        set1.g1(255);
        // 设置可点击
        set1.V0(true);

        ArrayList<i.j.b.a.g.b.a> dataSets = new ArrayList<>();
        dataSets.add(set1);

        i.j.b.a.d.a d = new i.j.b.a.d.a(dataSets);
        // 设置大小
        d.u(10f);
        d.w(0.2f);

        // 传入数据
        barChart.setData(d);
        // 设置x轴信息，格式化
        barChart.getXAxis().T(new e_2() {
            @Override
            public String f(float value) {
                return getLabel((int) value);
            }
        });

        // 默认选择最后一个
        if (!barEntries.isEmpty()) {
            BarEntry entry = barEntries.get(barEntries.size() - 1);
            i.j.b.a.f.d dd = new i.j.b.a.f.d(entry.f(), entry.c(), 0);
            barChart.m(dd);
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
                lineEntries.add(new Entry(i, Float.parseFloat(tripEntity.list.get(i).mileage_in_kilometers)));
            }
        }


        // 设置数据，线的格式
        m_2 set1;
        set1 = new m_2(lineEntries, "");
        // 设置点的大小
        set1.k1(4f);
        set1.p1(5f);
        set1.o1(3.5f);
        set1.T0(Color.rgb(8, 102, 255));
        set1.c1(Color.rgb(244, 117, 117));
        set1.h0(Color.WHITE);
        // 设置字体大小
        set1.A(8f);
        // 设置点值样式
        set1.u0(new e_2() {
            @Override
            public String f(float value) {
                return value + "km";
            }
        });

        set1.s1(m_2.a.HORIZONTAL_BEZIER);

        l_2 lineData = createLineData(set1);
        // set data
        lineChart.setData(lineData);
        // set X
        lineChart.getXAxis().T(new e_2() {
            @Override
            public String f(float value) {
                return getLabel((int) value);
            }
        });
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
