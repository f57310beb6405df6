/*
 * Shows trip statistics either as a line chart of mileage or as a bar chart of scores, and labels
 * the x-axis from the entity's list items. The constructors store the context, inflate the layout
 * and configure both charts once. Callers then pass data to showStatistic. It stores the entity,
 * widens the horizontal zoom for long lists, fills only the chart that matches the selected type
 * and highlights a starting entry. selectedIndex is written by taps on either chart and by
 * highlightEntry. Each selection is reported through the callback registered with
 * setOnChartPosition.
 */
package com.brimezo.channel.ui.view.ubm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ColorUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewLineDetailsLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.history.TripSelectedTypeName
import com.brimezo.channel.ui.view.ubm.chart.BarMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class HisChartTopView: RelativeLayout {
    private lateinit var binding: ViewLineDetailsLayoutBinding
    private lateinit var contextWrapper: Context
    /**
     * Last highlighted index. highlightEntry reads it back when isLastPage is true, so an earlier
     * tap or selection survives a reload.
     */
    private var selectedIndex = 0
    /**
     * Receives the x index on each tap and after each programmatic highlight. While it is null,
     * nothing is reported.
     */
    private var onChartPosition: ((Int) -> Unit)? = null

    /**
     * Rebuilt by updateLineData with x equal to the list index, so highlightEntry can index it
     * directly.
     */
    var lineList: List<Entry>? = listOf()
    var barList: List<BarEntry>? = listOf()
    private var statisticEntity: TripStatisticEntity? = null

    /**
     * Minimum horizontal zoom. showStatistic sets it to the larger of 1.2 and size / 5, e.g. 20
     * items give 4.0 and 3 items give 1.2. The setup methods run during construction and only see
     * the default.
     */
    var scaleXValue: Float = 1.2f

    constructor(context: Context):this(context, null)

    /**
     * contextWrapper must be assigned before initViews, which inflates with it and reads colours
     * from its resources.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs, 0){
        this.contextWrapper = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        this.contextWrapper = context
        initViews()
    }

    private fun initViews() {
        binding = ViewLineDetailsLayoutBinding.inflate(LayoutInflater.from(contextWrapper), this, true)
        setupLineChart()
        setupBarChart()
    }

    private fun setupLineChart() {
        binding.lineChart.apply {
            val textColor = Color.parseColor("#A6FFFFFF")
            val lineColor = Color.parseColor("#1FFFFFFF")

            setBackgroundColor(contextWrapper.resources.getColor(R.color.color_222d55))// 设置图表背景与对话框背景一致
            axisRight?.isEnabled = false  // 不显示右边的y坐标轴
            axisLeft?.isEnabled = false  // 不显示左边的y坐标轴
            setDrawGridBackground(false) //是否绘制背景
            description?.isEnabled = false //是否显示描述（右下角描述）

            setExtraRightOffset(40f)//设置后可以正常显示文字
            //设置右下角标签隐藏
            legend?.isEnabled = false

            isScaleXEnabled = false // 是否允许x轴方向的缩放
            isScaleYEnabled = false // 是否允许y轴方向的缩放
            setAutoScaleMinMaxEnabled(true) // 是否自动适配其余可见坐标轴的最大最小值
            setVisibleXRange(5f, 5f)// 设置图表X可视范围
            setScaleMinima(scaleXValue, 1f)// 按数据数量设置X方向缩放

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM// 设置 X 坐标轴位置（上下侧）
                setDrawGridLines(false)  // 不绘制坐标轴线
                setDrawAxisLine(true)
                setAxisMinimum(0f)
                setCenterAxisLabels(false)

                setAvoidFirstLastClipping(true)  // 绘制表格线
                setAxisLineColor(lineColor)
                setTextColor(textColor)
                setLabelCount(5)
            }

            // Labels are looked up by index in the entity's list, so they stay empty until
            // showStatistic has stored an entity.
            xAxis.setValueFormatter { value, axis ->
                getXLabel(value.toInt())
            }

            //设置左侧坐标轴
            axisLeft.apply {
                setDrawGridLines(false)// 不绘制坐标轴线
                setAxisMinimum(0f)
            }
            // A tap reports the entry's x, which equals its list index, and records it so a later
            // isLastPage refresh keeps this position.
            setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    onChartPosition?.invoke(e.x.toInt())
                    selectedIndex = e.x.toInt()
                }

                override fun onNothingSelected() {
                }
            })
        }
    }

    /**
     * Maps an x index to the x text of the matching list item. A negative index, an index out of
     * range or missing data gives an empty string, e.g. position 5 with a 3-item list.
     */
    fun getXLabel(position: Int):String{
        if (position < 0) return ""
        if (null != statisticEntity){
            statisticEntity?.list?.let { list ->
                if (position < list.size){
                    return list[position].x
                }
            }
        }
        return ""
    }

    /**
     * Turns each item's mileage into an entry at x = index. A null or empty list leaves the
     * chart's previous data in place, but the total text is still refreshed from the entity.
     */
    @SuppressLint("ResourceAsColor")
    private fun updateLineData() {
        //处理数据
        lineList = statisticEntity?.list?.mapIndexed { index, share ->
            Entry(index.toFloat(), share.mileage_in_kilometers.toFloat())
        }
        if (!lineList.isNullOrEmpty()) {
            val lineDataSet = LineDataSet(lineList, "")
            lineDataSet.setLineWidth(4f) // 折线线条的宽度
            lineDataSet.setCircleRadius(5f) // 圆点的半径
            lineDataSet.setCircleHoleRadius(3.5f) // 圆孔的半径
            lineDataSet.setColor(Color.rgb(8, 102, 255)) // 折线线条的颜色
            lineDataSet.setHighLightColor(Color.rgb(244, 117, 117)) // 选中高亮的颜色
            lineDataSet.setValueTextColor(Color.WHITE)
            lineDataSet.setValueTextSize(6f)
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.setHighLightColor(Color.WHITE)
            lineDataSet.setHighlightLineWidth(1f)
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.apply {
                // Each point value gets a km suffix, e.g. 12.5 becomes "12.5 km".
                setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                    value.toString() + " km"
                }
            }

            binding.lineChart.apply {
                data = buildLineData(lineDataSet)
            }
        }

        statisticEntity?.apply {
            binding.lineChart.apply {
                // Reapplies the range and zoom after the data changes, using the scaleXValue that
                // showStatistic just computed.
                setVisibleXRange(5f, 5f)// 设置图表X可视范围
                setScaleMinima(scaleXValue, 1f)// 按数据数量设置X方向缩放
            }
            binding.tripValueText.text = total_mileage_in_kilometers
        }

    }

    @SuppressLint("ResourceAsColor")
    private fun setupBarChart() {
        binding.barChart.apply {
            setBackgroundColor(contextWrapper.resources.getColor(R.color.color_222d55))// 设置背景颜色

            description.isEnabled = false // 是否显示描述（右下角描述）
            setDrawBarShadow(false) // 设置线程阴影
            setDrawValueAboveBar(false)// 是否绘制值
            setMaxVisibleValueCount(5)// 设置柱形的最大数量
            setPinchZoom(false) // 如果为false，则x轴和y轴可以分别放大。如果为真，x轴和y轴将一直成比例缩放

            setDrawGridBackground(false)  // 设置是否绘制背景网格

            legend.isEnabled = false // 是否启用图列（以及下边的字）

            axisRight.isEnabled = false  // 不显示右边的y坐标轴
            axisLeft.isEnabled = false  // 不显示左边的y坐标轴

            isDoubleTapToZoomEnabled = false // 是否允许双击放大缩小图表
            isScaleXEnabled = false // 是否允许x轴方向的缩放
            isScaleYEnabled = false // 是否允许y轴方向的缩放
            setAutoScaleMinMaxEnabled(true) // 是否自动适配其余可见坐标轴的最大最小值
            setScaleMinima(scaleXValue, 1f)// 按数据数量设置X方向缩放
            setVisibleXRange(3f, 5f)// 设置图表X可视范围

            val markerView = BarMarkerView(contextWrapper)
            markerView.setChartView(this@apply)
            marker = markerView

            //设置左侧坐标轴
            axisLeft.apply {
                mAxisMaximum = 110f
            }
        }

        binding.barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM// 设置 X 坐标轴位置（上下侧）
            setDrawGridLines(false)  // 是否绘制坐标轴线

            // Granularity 1 keeps labels on whole indices, so each label maps to one list item
            // through getXLabel.
            setGranularity(1f)
            setAxisLineWidth(0f)
            setAxisLineColor(Color.parseColor("#0F000000"))
            setTextColor(Color.parseColor("#A6FFFFFF"))//设置颜色
        }

        binding.barChart.xAxis?.setValueFormatter { value, axis -> //设置标签值
            return@setValueFormatter getXLabel(value.toInt())
        }

        // Fixes the y-axis top at 110 as a custom maximum, so bar heights are drawn against that
        // value rather than against the largest score.
        binding.barChart.axisLeft.setAxisMaximum(110f)
        binding.barChart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                onChartPosition?.invoke(e.x.toInt())
                selectedIndex = e.x.toInt()
            }

            override fun onNothingSelected() {

            }
        })


    }

    /**
     * Builds one bar per item, with x = index and height = score. As with the line chart, a null
     * or empty list keeps the previous bars, while the total text and visible range are refreshed
     * whenever an entity is set.
     */
    private fun updateBarData() {
        barList = statisticEntity?.list?.mapIndexed { index, score ->
            BarEntry(index.toFloat(), score.score.toFloat())
        }
        barList?.let {
            if (!it.isNullOrEmpty()){
                val bDataSet = com.github.mikephil.charting.data.BarDataSet(it, "")
                bDataSet.apply {
                    setDrawIcons(false)// 不绘制数值
                    setColor(ColorUtils.getColor(R.color.color_ff206cff))// 柱形的默认颜色
                    setHighLightColor(ColorUtils.getColor(R.color.yellow))// 设置选中柱形的颜色
                    setHighLightAlpha(255)// 设置点击柱形后，其他未点击柱形的透明度
                    setHighlightEnabled(true)// 设置是否可以被选中
                }

                val dataSets: MutableList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> = ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>()
                dataSets.add(bDataSet)

                val data = com.github.mikephil.charting.data.BarData(dataSets)

                data.setValueTextSize(10f) // 设置柱子宽度
                // Bar width is in x units, so each bar fills 0.2 of the gap between neighbouring
                // indices.
                data.setBarWidth(0.2f)

                // 刷新数据
                binding.barChart.data = data
                binding.barChart.invalidate()
            }
        }

        statisticEntity?.let {
            binding.tripValueText.text = it.total_mileage_in_kilometers

            //设置显示区域
            binding.barChart.apply {
                setVisibleXRange(3f, 5f)// 设置图表X可视范围
                setScaleMinima(scaleXValue, 1f)// 按数据数量设置X方向缩放
            }
        }

    }

    /**
     * An index of 0 or less selects the last entry, e.g. 0 with 7 entries gives 6; a positive
     * index is used as it is. When isLastPage is true, the stored selectedIndex replaces either
     * choice. The result is saved, highlighted in data set 0, scrolled to and passed to the
     * callback.
     */
    private fun highlightEntry(index: Int, selectType: String, isLastPage: Boolean) {
        try {
            var position = index
            if (selectType == TripSelectedTypeName.TRIP_MILEAGES.title) {
                lineList?.let {
                    if (position <= 0 && it.isNotEmpty()) position = it.size - 1
                }
                if (isLastPage){
                    position = selectedIndex
                }
                selectedIndex = position
                // get throws when position lies beyond the list, e.g. an index restored from a
                // longer list. The catch then skips both the highlight and the callback.
                lineList?.get(position)?.let { entry ->
                    binding.lineChart.apply {
                        highlightValue(Highlight(entry.x, entry.y, 0))
                        moveViewToX(position.toFloat())
                    }
                }

            } else {
                barList?.let {
                    if (position <= 0 && it.isNotEmpty()) position = it.size - 1
                }
                if (isLastPage){
                    position = selectedIndex
                }
                selectedIndex = position
                barList?.get(position)?.let { entry ->
                    binding.barChart.apply {
                        highlightValue(Highlight(entry.x, entry.y, 0))
                        moveViewToX(position.toFloat())
                    }
                }
            }

            // This also runs when the list is null and nothing was highlighted.
            onChartPosition?.invoke(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters here. The entity is stored first because getXLabel and the update methods read
     * it. scaleXValue is computed before the update applies it. highlightEntry runs last so that
     * it indexes the freshly rebuilt entries.
     */
    fun showStatistic(statisticEntity: TripStatisticEntity, selectType: String, isLastPage: Boolean) {
        this.statisticEntity = statisticEntity
        statisticEntity.list?.let { scaleXValue = maxOf(1.2f, it.size / 5f) }
        if (selectType == TripSelectedTypeName.TRIP_MILEAGES.title) {
            // INVISIBLE keeps the hidden chart's layout space, so switching types does not resize
            // the view.
            binding.lineChart.visibility = View.VISIBLE
            binding.barChart.visibility = View.INVISIBLE
            updateLineData()
        } else {
            binding.lineChart.visibility = View.INVISIBLE
            binding.barChart.visibility = View.VISIBLE
            updateBarData()
        }
        highlightEntry(statisticEntity.default_x, selectType, isLastPage)
    }

    fun setOnChartPosition(onClickPosition: (index: Int) -> Unit){
        this.onChartPosition = onClickPosition
    }

    private fun buildLineData(lineDataSet: LineDataSet): com.github.mikephil.charting.data.LineData {
        //创建lineDataSets，以装入list，mpAndroidChart以list的结构管理折线
        val lineDataSets = ArrayList<ILineDataSet>()//需要一条折线的时候就在lineDataSets加一个lineDataSet
        lineDataSets.add(lineDataSet)
        return com.github.mikephil.charting.data.LineData(lineDataSets)
    }
}
