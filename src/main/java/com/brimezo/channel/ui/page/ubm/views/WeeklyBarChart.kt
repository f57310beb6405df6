/*
 * Draws a single-series weekly bar chart with MPAndroidChart inside an inflated layout. The
 * constructor styles the chart once through setupChart. Callers then pick mileage or energy with
 * setChartType and pass values to updateTrends. The first updateTrends call builds the data
 * through createBarData, createDataSets and createBarDataSet, and later calls only swap the
 * entries of the existing data set. chartType is shared state that is read only when the data set
 * is built, and the two nested formatters supply the x-axis labels and the text drawn on each bar.
 */
package com.brimezo.channel.ui.page.ubm.views

import com.github.mikephil.charting.components.AxisBase
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewWeeklyBarChartBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.ViewPortHandler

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
     * Read only inside createBarDataSet, so the legend unit is fixed when the data set is first
     * built; setChartType must run before the first updateTrends for the unit to match.
     */
    private var chartType: ChartType = ChartType.MILEAGE

    init {
        setPadding(0, SizeUtils.dp2px(20f), 0, 0)
        setupChart()
    }

    /**
     * Changes the title icon at once, but the legend unit only changes if the data set is built
     * afterwards.
     */
    fun setChartType(type: ChartType) {
        chartType = type
        binding.icon.setImageResource(
            if (ChartType.MILEAGE == type) {
                R.drawable.weekly_detail_mileage_trend_title_icon
            } else {
                R.drawable.weekly_detail_energy_trend_title_icon
            }
        )
    }

    /**
     * Bar width is in x-axis units, and entries sit 1 apart, so 0.3 leaves a gap of 0.7 between
     * neighbouring bars.
     */
    fun createBarData(entries: List<BarEntry>): BarData {
        val barData = BarData(createDataSets(entries))
        barData.setBarWidth(0.3f)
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

        // One gradient between two colour resources is used for every bar in the set.
        val gradientColors = mutableListOf<GradientColor>()
        gradientColors.add(
            GradientColor(
                context.resources.getColor(R.color.color_FFC382),
                context.resources.getColor(R.color.color_FF9D34)
            )
        )
        dataSet.setGradientColors(gradientColors)

        dataSet.setDrawValues(true)
        dataSet.setValueTextColor(context.resources.getColor(R.color.color_FF7918))
        dataSet.setValueTextSize(9f)
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD)

        // Bar labels go through ZeroAwareValueFormatter, so zero or negative values read "0".
        dataSet.setValueFormatter(ZeroAwareValueFormatter())
        return dataSet
    }

    fun createDataSets(entries: List<BarEntry>): List<IBarDataSet> {
        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(createBarDataSet(entries))
        return dataSets
    }

    /**
     * Each value's list index becomes its x position: [3.5, 0, 7] gives bars at x 0, 1 and 2,
     * labelled through StringAxisFormatter.
     */
    fun updateTrends(trends: List<Float>) {
        val entries = trends.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value)
        }
        // If data with at least one set already exists, only the entries of set 0 are replaced,
        // which keeps the styling and legend label from the first build. Both notify calls are
        // needed so the data and the chart recompute their bounds.
        if (binding.barChart.data != null && binding.barChart.data.dataSetCount > 0) {
            (binding.barChart.data.getDataSetByIndex(0) as BarDataSet).setValues(entries)
            (binding.barChart.data as BarData).notifyDataChanged()
            binding.barChart.notifyDataSetChanged()
        } else {
            // First build: setFitBars pads the x range by half a bar width on each side so the
            // outer bars are not clipped.
            binding.barChart.data = createBarData(entries)
            binding.barChart.setFitBars(true)
        }
        // Redraws the chart in both branches.
        binding.barChart.invalidate()
    }

    /**
     * Runs once from init: zoom and tap or drag highlighting are off, bars grow in over 1000 ms,
     * and extra offsets reserve room around the plot.
     */
    fun setupChart() {
        binding.barChart.description.setEnabled(false)
        binding.barChart.setScaleEnabled(false)
        binding.barChart.setHighlightPerTapEnabled(false)
        binding.barChart.setHighlightPerDragEnabled(false)
        binding.barChart.animateY(1000)
        binding.barChart.setExtraOffsets(26f, 10f, 26f, 40f)

        setupLegend()
        setupLeftAxis()
        setupXAxis()
        setupRightAxis()
    }

    fun setupLeftAxis() {
        binding.barChart.axisLeft.let {
            // The minimum of 0 makes bars start from zero; the axis line and labels are hidden, so
            // this axis only sets the range.
            it.setAxisMinimum(0f)
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
            it.setDrawLabels(false)
        }
    }

    fun setupRightAxis() {
        binding.barChart.axisRight.let {
            it.setGridLineWidth(1f)
            it.setGridColor(context.resources.getColor(R.color.color_1AFFFFFF))
            it.setAxisMinimum(0f)
            // Six evenly spaced lines, forced by the second argument, are drawn as horizontal grid
            // lines; with labels and the axis line off, the grid is all this axis shows.
            it.setLabelCount(6, true)
            it.setDrawGridLines(true)
            it.setDrawAxisLine(false)
            it.setDrawLabels(false)
        }
    }

    fun setupLegend() {
        binding.barChart.legend.setEnabled(true)
        binding.barChart.legend.setTextColor(context.resources.getColor(R.color.color_a6ffffff))
        // A form size of 0 leaves only the legend text, the unit string from createBarDataSet, at
        // the top right.
        binding.barChart.legend.setFormSize(0f)
        binding.barChart.legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        binding.barChart.legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        binding.barChart.legend.setTextSize(12f)
    }

    fun setupXAxis() {
        binding.barChart.xAxis.let {
            it.setPosition(XAxis.XAxisPosition.BOTTOM)
            it.setTextColor(context.resources.getColor(R.color.color_a6ffffff))
            it.setTextSize(12f)
            // Day labels come from the WeeklyXAxisValues string array, indexed by each bar's x
            // position.
            it.setValueFormatter(StringAxisFormatter(context.resources.getStringArray(R.array.WeeklyXAxisValues)))
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
        }
    }

    class StringAxisFormatter(private val axisValues: Array<String>) : IAxisValueFormatter {
        /**
         * value.toInt truncates, so 1.7 maps to index 1; an index below 0 or past the array end
         * gives an empty label rather than an exception.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            if (index < 0 || index > axisValues.size - 1) {
                return ""
            }
            return axisValues[index]
        }
    }

    class ZeroAwareValueFormatter : IValueFormatter {
        /**
         * value <= 0 returns "0", so -2 also shows as "0"; positive values use Float.toString, so
         * 3 shows as "3.0" and 12.5 as "12.5".
         */
        override fun getFormattedValue(value: Float, entry: Entry?, index: Int, handler: ViewPortHandler?): String {
            if (value <= 0) {
                return "0"
            }
            return value.toString()
        }
    }
}
