/*
 * Draws a trip's event statistics as a radar chart and builds a row of minute labels. bindChart
 * styles the chart and its axes, then hands event_statistics to renderChart. renderChart parses
 * each event's count and sizes the web from the largest count. It stacks one background set per
 * web ring under the event set and installs TripEventLabelFormatter for the spoke labels.
 * addLabels works on its own, filling a LinearLayout with equally weighted minute labels for a
 * given duration.
 */
package app.trip.map

import com.github.mikephil.charting.components.AxisBase
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.bean.TripEventSafefactorEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.view.ubm.chart.RadarEventsView
import com.brimezo.common.utils.logsls.Logs
import com.github.mikephil.charting.data.RadarEntry

object TripResultChart {

    /**
     * Shared by the web lines and by every background ring's V0 call, so both get the same tint.
     */
    val WEB_COLOR = Color.parseColor("#26000000")
    /**
     * Mutable, and read when bindChart runs, so a change reaches charts bound afterwards.
     */
    var axisColor = Color.parseColor("#FF000000")

    @JvmStatic
    fun addLabels(context: Context, totalSecond: Double, labelLayout: LinearLayout) {
        val totalSeconds = totalSecond.toInt()
        val totalMinutes = totalSeconds / 60
        val remainMinute = totalMinutes % 10
        // 每个刻度代表的分钟数
        var labelStep: Int
        var labelCount = 0
        // A remainder over 6 rounds the step up: 27 minutes gives step 3, while 25 gives step 2.
        if (remainMinute > 6) {
            labelStep = totalMinutes / 10 + 1
        } else {
            labelStep = totalMinutes / 10
        }
        if (labelStep != 0) {
            var labelValue = 9
            // Grows labelValue by 0, 1, 2 across retries until labelStep*labelValue minutes
            // exceeds the duration; an overshoot of more than a fifth of a step adds one more. For
            // 600 seconds with step 1 the value goes 9, 10, 12, then 720 > 600 overshoots by 120 >
            // 12, giving 13.
            for (retryCount in 0..3) {
                val rangeSecond = labelStep * labelValue * 60
                if (rangeSecond > totalSecond) {
                    if (rangeSecond - totalSeconds > labelStep * 60 / 5) {
                        labelValue++
                    }
                    break
                }
                labelValue += retryCount
            }
            // Capped at 12, so the 600-second example drops back to 12.
            if (labelValue > 12) {
                labelValue = 12
            }
            // Adds a label when the minutes past the last regular tick exceed one step; for the
            // example 10 - 11 = -1 does not.
            val remainMinuteAfter = totalMinutes - (labelValue - 1) * labelStep
            labelCount = if (remainMinuteAfter > labelStep) {
                labelValue + 1
            } else {
                labelValue
            }
            // Above 9 labels, the last is dropped when it already reaches the duration: 11*1 - 10
            // >= 0 leaves 11 labels, 0 to 10.
            if (labelCount > 9 && (labelCount - 1) * labelStep - totalMinutes >= 0) {
                labelCount--
            }
        } else {
            // Reached for durations under 7 minutes: one label per minute plus zero, so 4 minutes
            // gives 5 labels with step 1.
            val repeatCount = totalMinutes + 1
            var count = 0
            if (count < repeatCount) {
                do {
                    count++
                    labelCount++
                } while (count < repeatCount)
            }
            if (labelCount > 9 && (labelCount - 1) * 1 - totalMinutes >= 0) {
                labelCount--
            }
            labelStep = 1
        }
        // Clears earlier labels first, so repeated calls replace rather than append.
        labelLayout.removeAllViews()
        labelLayout.weightSum = (labelCount - 1).toFloat()
        LogUtils.dTag("TAG", "label Count" + labelCount)
        if (labelCount > 0) {

            var index = 0
            // Label i shows labelStep*(i-1), so the first label is 0 and each following one adds a
            // step.
            do {
                index++
                val text = labelStep * (index - 1)
                val labelInfo = TextView(context)
                labelInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                labelInfo.setTextColor(ColorUtils.getColor(R.color.color_D9000000))
                labelInfo.text = text.toString()
                labelLayout.addView(labelInfo)
                labelInfo.gravity = 4
                (labelInfo.layoutParams as LinearLayout.LayoutParams).weight = 1f
            } while (index < labelCount)
        }
    }

    /**
     * Builds one background ring of eventCount points, all at maxCount - value. It is gray when
     * that height is odd and white when even, so neighbouring rings alternate; with maxCount 5,
     * value 0 is gray at 5 and value 1 is white at 4.
     */
    fun createBackgroundDataSet(value: Int, maxCount: Int, eventCount: Int): RadarDataSet {
        val grayWebDrawable = ResourceUtils.getDrawable(R.drawable.bg_gray_web)
        val whiteBackgroundDrawable = ResourceUtils.getDrawable(R.drawable.bg_white_color)
        val entries = ArrayList<RadarEntry>()
        var index = 0
        if (eventCount > 0) {
            do {
                index++
                entries.add(RadarEntry(maxCount.toFloat() - value))
            } while (index < eventCount)
        }
        val dataSet = RadarDataSet(entries, "")
        dataSet.setFillDrawable(if ((maxCount - value) % 2 != 1) whiteBackgroundDrawable else grayWebDrawable)
        dataSet.setLineWidth(1f)
        dataSet.setDrawFilled(true)
        dataSet.setColor(WEB_COLOR)
        return dataSet
    }

    /**
     * Styles the chart, legend and both axes before rendering; axisColor is read at this moment.
     */
    fun bindChart(
        entity: TripResultEntity, chart: RadarEventsView
    ) {

        chart.setBackgroundColor(Color.WHITE)
        chart.description.setEnabled(false)
        chart.setRotationEnabled(false)
        chart.setWebLineWidth(2f)
        chart.setWebColor(WEB_COLOR)
        chart.setWebColorInner(WEB_COLOR)
        chart.setWebLineWidthInner(2f)
        chart.setWebAlpha(8)
        chart.legend.setEnabled(false)
        val xAxis = chart.xAxis
        xAxis.setTextSize(12f)
        xAxis.setYOffset(0f)
        xAxis.setXOffset(0f)
        xAxis.setTextColor(axisColor)
        xAxis.setCenterAxisLabels(true)
        val leftAxis = chart.yAxis
        leftAxis.setTextSize(9f)
        leftAxis.setDrawLabels(true)
        val entityList = entity.event_statistics
        renderChart(chart, entityList)
    }

    /**
     * With no events the chart is hidden and an error is logged; otherwise every data set is
     * rebuilt from scratch.
     */
    fun renderChart(chart: RadarEventsView, entityList: List<TripEventSafefactorEntity>) {
        if (!entityList.isEmpty()) {
            chart.setVisibility(View.VISIBLE)
            LogUtils.dTag("TAG", "设置雷达数据" + entityList.size)
            val eventCount = entityList.size

            var maxRange = 4 // 最小范围为4，最大范围为事件中最大数值的范围
            val entries = ArrayList<RadarEntry>()
            val dataSets = ArrayList<RadarDataSet>()
            // 解析事件数值
            var index = 0
            if (eventCount > 0) {
                do {
                    val entity = entityList[index++]
                    val numText = entity.num
                    // Empty counts and counts holding anything but digits, such as negatives or
                    // decimals, are plotted at 0, so entries stays aligned with entityList. The
                    // isEmpty test matters because isDigitsOnly accepts an empty string.
                    if (!TextUtils.isEmpty(numText) && TextUtils.isDigitsOnly(numText)) {
                        val num = entity.num.toInt()
                        maxRange = Math.max(num, maxRange) // 设置最大值
                        entries.add(RadarEntry(num.toFloat()))
                    } else {
                        entries.add(RadarEntry(0f))
                    }
                } while (index < eventCount)
            }
            // One ring above the largest count: counts 2, 7 and 3 give maxRange 7 and 8 rings.
            val webMaxValue = maxRange + 1
            index = 0
            // 构建背景颜色
            if (webMaxValue > 0) {
                do {
                    ++index
                    // Rings are added from the outermost, at height webMaxValue, inward to height
                    // 1.
                    val bgSet = createBackgroundDataSet(index - 1, webMaxValue, eventCount)
                    dataSets.add(bgSet)
                } while (index < webMaxValue)
            }

            val leftAxis = chart.yAxis
            leftAxis.setLabelCount(maxRange + 2, true)
            leftAxis.setAxisMaximum(webMaxValue.toFloat())
            leftAxis.setAxisMinimum(0f)
            // 格式化showtext

            leftAxis.setValueFormatter { value, _ -> "" + value.toInt() }

            val xAxis = chart.xAxis
            // 添加tag标签
            xAxis.setValueFormatter(TripEventLabelFormatter(entityList))

            // 事件数值的雷达
            val radarDataSet = RadarDataSet(entries, "")
            radarDataSet.setColor(Color.rgb(0x18, 0x90, 0xFF))
            radarDataSet.setFillColor(Color.rgb(0x49, 0x70, 0xE1))
            radarDataSet.setDrawFilled(true)
            radarDataSet.setFillAlpha(63)
            radarDataSet.setLineWidth(2f)
            radarDataSet.setDrawHighlightCircleEnabled(true)
            radarDataSet.setDrawHighlightIndicators(false)

            val combineDataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.IRadarDataSet>()
            combineDataSets.addAll(dataSets)
            // The event set goes last, after all the rings.
            combineDataSets.add(radarDataSet)

            val radarData = RadarData(combineDataSets)
            radarData.setValueTextSize(12f)
            radarData.setDrawValues(false)
            radarData.setValueTextColor(Color.WHITE)

            chart.setData(radarData)
            chart.invalidate()
        } else {
            chart.setVisibility(View.GONE)
            Logs.e("trip_result_chart", "TRIP_RESULT_CHART\" +  \"radar chart entity size is 0")
        }
    }

    /**
     * Turns an axis position into a spoke label: the event's type_text on its own line if present,
     * then its num and type_unit. Positions past the list get an empty label.
     */
    class TripEventLabelFormatter(private val entityList: List<TripEventSafefactorEntity>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Fractional positions truncate, so 2.9 reads event 2.
            val index = value.toInt()
            if (index >= entityList.size) {
                return ""
            }
            val entity = entityList[index]
            val text = java.lang.StringBuilder()
            if (!TextUtils.isEmpty(entity.type_text)) {
                text.append(entity.type_text).append("\n")
            }
            text.append(entity.num)
            text.append(entity.type_unit)
            return text.toString()
        }

    }
}
