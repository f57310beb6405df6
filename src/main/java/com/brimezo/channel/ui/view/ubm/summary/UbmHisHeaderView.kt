/*
 * Builds a trip-history summary header that joins a chart, a statistics panel, an event panel and
 * two dropdown selectors, one for the statistic type and one for the date granularity.
 * setUbmTopData stores a TripStatisticEntity and binds it at a start index. Chart position changes
 * then rebind both panels to that index. Each selector click updates selectedType or dateType and
 * reports a TripSumSelectedResult to the click handler. The handler must be set before data
 * arrives, or the first refresh callback is skipped.
 */
package com.brimezo.channel.ui.view.ubm.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import ui.PopupDialog
import app.util.dpToPx

import com.blankj.utilcode.util.ColorUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewUbmSumLayoutBinding
import com.brimezo.channel.ui.page.ubm.TripHistorySumActivity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.history.TripDateTypeName
import com.brimezo.channel.ui.page.ubm.bean.history.TripSelectedTypeName
import com.brimezo.channel.ui.page.ubm.bean.history.TripSumSelectedResult
import com.brimezo.channel.ui.view.ubm.LineHisTopChart

class UbmHisHeaderView : RelativeLayout, LineHisTopChart.OnPositionListener {

    /**
     * Set in the three-argument constructor, which both shorter constructors delegate to, so it is
     * set before inflateLayout runs.
     */
    private lateinit var contextWrapper: Context
    private lateinit var binding: ViewUbmSumLayoutBinding
    /**
     * Receives three distinct callbacks. Chart moves call onDateTypeSelected, default data calls
     * onDateTypeSelectedAndRefresh, and selector picks call onDateTypeSelectedAndLoad.
     */
    private var clickHandler: TripHistorySumActivity.HeaderClickHandler? = null
    private var entity: TripStatisticEntity? = null

    private var selectedType: String = TripSelectedTypeName.TRIP_MILEAGES.title
    /**
     * Set to true by a type pick and false by a date pick, and passed to showStatistic on the next
     * setUbmTopData call.
     */
    private var isTypeSelection: Boolean = false
    private var dateType: String = "每日"
    private var selectedDate: String = ""

    // 图表位置变化回调
    private val chartPositionListener: (Int) -> Unit = { position ->
        entity?.let {
            binding.tripResultBasicView.bindStatistic(it, position)
            binding.tripSumFactorView.bindEvent(it, position)
            this.selectedDate = it.list[position].start_time
            clickHandler?.onDateTypeSelected(
                TripSumSelectedResult(selectedType, dateType, selectedDate)
            )
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.contextWrapper = context
        inflateLayout()
    }

    private fun inflateLayout() {
        // Attaching to this with attachToRoot true makes the layout a direct child of this
        // RelativeLayout.
        binding = ViewUbmSumLayoutBinding.inflate(LayoutInflater.from(contextWrapper), this, true)
        // 事件回调
        binding.setOnSelectedTypeClick {
            showTypeSelector()
        }
        binding.setOnSelectedDateClick {
            showDateSelector()
        }
        binding.executePendingBindings()
    }

    fun setClickHandler(proxy: TripHistorySumActivity.HeaderClickHandler) {
        this.clickHandler = proxy
    }

    fun setUbmTopData(entity: TripStatisticEntity) {
        this.entity = entity
        // 初始化默认数据
        if (entity.isDefault && entity.list.size > entity.default_x) {
            //summary首屏
            binding.tripResultBasicView.bindStatistic(entity, entity.default_x)
            //设置顶部数据
            binding.hisChartTopView.showStatistic(entity, selectedType, isTypeSelection)
            // selectedDate must be set before updateDateType, because the refresh result built
            // there carries it.
            this.selectedDate = entity.list[entity.default_x].start_time
            // 初始化默认时间类型
            updateDateType(entity)
            binding.hisChartTopView.setOnChartPosition(
                chartPositionListener
            )
        } else {
            // This fallback does not attach the chart listener or refresh the titles, so the
            // selector labels keep their earlier text.
            binding.tripResultBasicView.bindStatistic(entity, 0)
            binding.hisChartTopView.showStatistic(entity, selectedType, isTypeSelection)
        }
    }

    /**
     * 更新时间类型
     */
    private fun updateDateType(entity: TripStatisticEntity) {
        val defaultType = entity.default_type
        // Both DEFAULT and any unrecognised default_type map to the month name. For example, an
        // unknown value of 9 yields MONTH.dateName.
        val typeName = when {
            defaultType == TripDateTypeName.DAY.value -> TripDateTypeName.DAY.dateName
            defaultType == TripDateTypeName.WEEK.value -> TripDateTypeName.WEEK.dateName
            defaultType == TripDateTypeName.MONTH.value -> TripDateTypeName.MONTH.dateName
            defaultType == TripDateTypeName.DEFAULT.value -> TripDateTypeName.MONTH.dateName
            else -> TripDateTypeName.MONTH.dateName
        }
        this.dateType = typeName

        clickHandler?.onDateTypeSelectedAndRefresh(
            TripSumSelectedResult(
                selectedType,
                typeName,
                selectedDate
            )
        )
        // The titles are updated after the callback, so they show the new dateType even when no
        // handler is set.
        refreshTitles()
    }

    override fun onPositionSelected(position: Int) {
        entity?.let {
            binding.tripResultBasicView.bindStatistic(it, position)

            binding.tripSumFactorView.bindEvent(it, position)

            // Throws if the chart reports a position outside entity.list. When entity is null, the
            // whole call does nothing.
            val date = it.list[position].start_time

            this.selectedDate = date

            clickHandler?.onDateTypeSelected(
                TripSumSelectedResult(selectedType, dateType, date)
            )
        }

    }

    private fun refreshTitles() {
        binding.selectedTypeView.setTvTitle(selectedType)
        binding.selectedDateView.setTvTitle(dateType)
    }

    /**
     * 展示时间选择弹窗
     */
    private fun showDateSelector() {
        // The view is inflated with no parent, so the popup supplies its layout. A new popup and
        // new listeners are built on each click.
        val inflate =
            LayoutInflater.from(contextWrapper).inflate(R.layout.trip_sum_selected_date_layout, null)
        val tvDay = inflate.findViewById<TextView>(R.id.tv_day)
        val tvWeek = inflate.findViewById<TextView>(R.id.tv_week)
        val tvMonth = inflate.findViewById<TextView>(R.id.tv_month)
        val popupDialog = PopupDialog.Builder(contextWrapper)
            .setSize(
                80f.dpToPx(),
                150f.dpToPx()
            )
            .setContentView(inflate)
            .setCancelable(false)
            .setOutsideCancelable(true)
            .build()
        // The popup drops 8 dp below the date selector and can be closed by touching outside it,
        // but not by the back key.
        popupDialog.showAsDropDown(binding.selectedDateView, 0, 8f.dpToPx())

        // The highlight is chosen by comparing dateType with the labels' layout text. If neither
        // the day nor the week label matches, the month label is highlighted.
        if (dateType == tvDay.text.toString()) {
            tvDay.setTextColor(
                ColorUtils.getColor(R.color.color_ff206cff)
            )
            tvWeek.setTextColor(ColorUtils.getColor(R.color.color_a6000000))
            tvMonth.setTextColor(ColorUtils.getColor(R.color.color_a6000000))
        } else if (dateType == tvWeek.text.toString()) {
            tvDay.setTextColor(
                ColorUtils.getColor(R.color.color_a6000000)
            )
            tvWeek.setTextColor(ColorUtils.getColor(R.color.color_ff206cff))
            tvMonth.setTextColor(ColorUtils.getColor(R.color.color_a6000000))
        } else {
            tvDay.setTextColor(
                ColorUtils.getColor(R.color.color_a6000000)
            )
            tvWeek.setTextColor(ColorUtils.getColor(R.color.color_a6000000))
            tvMonth.setTextColor(ColorUtils.getColor(R.color.color_ff206cff))
        }
        tvDay.setOnClickListener {
            isTypeSelection = false
            // These literal strings must match the labels in the layout, or the highlight
            // comparison above falls through to month on the next open.
            dateType = "每日"
            popupDialog.dismiss()
            // Dismissing before notifying closes the popup even if the handler's load work is
            // slow.
            notifySelectionChanged()
        }
        tvWeek.setOnClickListener {
            isTypeSelection = false
            dateType = "每周"
            popupDialog.dismiss()
            notifySelectionChanged()
        }
        tvMonth.setOnClickListener {
            isTypeSelection = false
            dateType = "每月"
            popupDialog.dismiss()
            notifySelectionChanged()
        }
    }

    /**
     * 展示类型选择弹窗
     */
    private fun showTypeSelector() {
        val inflate =
            LayoutInflater.from(contextWrapper).inflate(R.layout.trip_sum_selected_layout, null)
        val tvMiles = inflate.findViewById<TextView>(R.id.tv_miles)
        val tvScore = inflate.findViewById<TextView>(R.id.tv_score)
        val popupDialog = PopupDialog.Builder(contextWrapper)
            .setSize(
                (112f).dpToPx(),
                (100f).dpToPx()
            )
            .setContentView(inflate)
            .setCancelable(false)
            .setOutsideCancelable(true)
            .build()
        popupDialog.showAsDropDown(binding.selectedTypeView, 0, (8f).dpToPx())

        // Any selectedType other than the miles label text highlights the score label.
        if (selectedType == tvMiles.text.toString()) {
            tvMiles.setTextColor(
                ColorUtils.getColor(R.color.color_ff206cff)
            )
            tvScore.setTextColor(ColorUtils.getColor(R.color.color_a6000000))
        } else {
            tvMiles.setTextColor(ColorUtils.getColor(R.color.color_a6000000))
            tvScore.setTextColor(ColorUtils.getColor(R.color.color_ff206cff))

        }
        tvMiles.setOnClickListener {
            // A type pick marks the change as type-driven, and that flag reaches hisChartTopView
            // on the next data bind.
            isTypeSelection = true
            selectedType = TripSelectedTypeName.TRIP_MILEAGES.title
            popupDialog.dismiss()
            notifySelectionChanged()
        }
        tvScore.setOnClickListener {
            isTypeSelection = true
            selectedType = TripSelectedTypeName.TRIP_SCORE.title
            popupDialog.dismiss()
            notifySelectionChanged()
        }
    }

    /**
     * 通知选择发生变化
     */
    private fun notifySelectionChanged() {
        // The result reuses the last selectedDate, which is set by default data or chart moves. It
        // stays empty until one of those runs.
        clickHandler?.onDateTypeSelectedAndLoad(
            TripSumSelectedResult(selectedType, dateType, selectedDate)
        )
        refreshTitles()
    }

    companion object
}
