package com.brimezo.channel.ui.page.ubm.views

import a7.a_2
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import c7.d_2
import c7.f_2
import com.blankj.utilcode.util.g0_2
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewWeeklyBarChartBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import l7.c_2
import l7.k_2

/**
 * Bar chart of seven weekly values whose unit label and title icon follow chartType.
 */
class WeeklyBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    enum class ChartType {
        MILEAGE, ENERGY
    }

    private var binding = ViewWeeklyBarChartBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * chartType is read only when a data set is created, so call setChartType before the first
     * updateTrends.
     */
    private var chartType: ChartType = ChartType.MILEAGE

    init {
        setPadding(0, g0_2.a(20f), 0, 0)
        setupChart()
    }

    fun setChartType(type: ChartType) {
        chartType = type
        binding.titleIcon.setImageResource(
            if (ChartType.MILEAGE == type) {
                R.drawable.weekly_detail_mileage_trend_title_icon
            } else {
                R.drawable.weekly_detail_energy_trend_title_icon
            }
        )
    }

    fun createBarData(entries: List<BarEntry>): BarData {
        val barData = BarData(createDataSets(entries))
        // The 0.3 passed here is a fraction of the one-unit spacing between x indices.
        barData.w(0.3f)
        return barData
    }

    fun createBarDataSet(entries: List<BarEntry>): BarDataSet {
        val dataSet =
            BarDataSet(
                entries,
                if (chartType == ChartType.MILEAGE) {
                    context.getString(R.string.weekly_detail_bar_chart_mileage_unit)
                } else {
                    context.getString(R.string.weekly_detail_bar_chart_energy_unit)
                }
            )

        val gradientColors = mutableListOf<c_2>()
        gradientColors.add(
            c_2(
                context.resources.getColor(R.color.color_FFC382),
                context.resources.getColor(R.color.color_FF9D34)
            )
        )
        // A single gradient pair is given, so every bar uses the same gradient.
        dataSet.j1(gradientColors)

        dataSet.O(true)
        dataSet.j0(context.resources.getColor(R.color.color_FF7918))
        dataSet.C(9f)
        dataSet.Y0(Typeface.DEFAULT_BOLD)

        // Values at or below zero print as "0" rather than as a float string such as "0.0".
        dataSet.w0(ZeroAwareValueFormatter())
        return dataSet
    }

    fun createDataSets(entries: List<BarEntry>): List<IBarDataSet> {
        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(createBarDataSet(entries))
        return dataSets
    }

    /**
     * Bar x positions are list indices, so index 0 lines up with the first label in
     * WeeklyXAxisValues.
     */
    fun updateTrends(trends: List<Float>) {
        val entries = trends.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value)
        }
        // Once data exists, the first data set is refilled in place and the chart is told it
        // changed; the first call builds fresh data instead.
        if (binding.chart.data != null && binding.chart.data.e() > 0) {
            (binding.chart.data.d(0) as BarDataSet).d1(entries)
            (binding.chart.data as BarData).r()
            binding.chart.v()
        } else {
            binding.chart.data = createBarData(entries)
            // Fit-bars is set only on the first build, when the data object is created.
            binding.chart.setFitBars(true)
        }
        binding.chart.invalidate()
    }

    fun setupChart() {
        binding.chart.description.g(false)
        binding.chart.setScaleEnabled(false)
        binding.chart.setHighlightPerTapEnabled(false)
        binding.chart.setHighlightPerDragEnabled(false)
        binding.chart.g(1000)
        // The bottom offset of 40 is larger than the others, leaving room for the x-axis labels.
        binding.chart.w(26f, 10f, 26f, 40f)

        setupLegend()
        setupLeftAxis()
        setupXAxis()
        setupRightAxis()
    }

    fun setupLeftAxis() {
        binding.chart.axisLeft.let {
            it.L(0f)
            it.O(false)
            it.N(false)
            it.P(false)
        }
    }

    fun setupRightAxis() {
        binding.chart.axisRight.let {
            it.S(1f)
            com.brimezo.channel.R(context.resources.getColor(R.color.color_1AFFFFFF))
            it.L(0f)
            // The label count of 6 is passed with true, which forces exactly that many grid
            // labels.
            it.U(6, true)
            it.O(true)
            it.N(false)
            it.P(false)
        }
    }

    fun setupLegend() {
        binding.chart.legend.g(true)
        binding.chart.legend.h(context.resources.getColor(R.color.color_a6ffffff))
        binding.chart.legend.J(0f)
        binding.chart.legend.L(Legend.LegendVerticalAlignment.TOP)
        binding.chart.legend.K(Legend.LegendHorizontalAlignment.RIGHT)
        binding.chart.legend.i(12f)
    }

    fun setupXAxis() {
        binding.chart.xAxis.let {
            it.c0(XAxis.XAxisPosition.BOTTOM)
            it.h(context.resources.getColor(R.color.color_a6ffffff))
            it.i(12f)
            it.X(StringAxisFormatter(context.resources.getStringArray(R.array.WeeklyXAxisValues)))
            it.O(false)
            it.N(false)
        }
    }

    /**
     * Maps an x value to a label by truncating it to an Int. For example, 2.7 gives index 2.
     * Indexes outside the array give an empty label.
     */
    class StringAxisFormatter(private val axisValues: Array<String>) : d_2 {
        override fun a(value: Float, axis: a_2?): String {
            val index = value.toInt()
            if (index < 0 || index > axisValues.size - 1) {
                return ""
            }
            return axisValues[index]
        }
    }

    class ZeroAwareValueFormatter : f_2 {
        override fun a(value: Float, entry: Entry?, index: Int, handler: k_2?): String {
            if (value <= 0) {
                return "0"
            }
            return value.toString()
        }
    }
}
