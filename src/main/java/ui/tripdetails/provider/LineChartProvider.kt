/*
 * Renders the trip line chart card of view type 301 from a TripLineData item. convert checks that
 * the item has speed data, a positive duration, route points and a max point; if so it binds the
 * data and builds the chart, and if not it clears the chart and labels and logs an error.
 * bindLineChart sets the background and marker, applies the fixed style from styleChart, assigns
 * the chart data, adds the duration labels and redraws.
 */
package ui.tripdetails.provider

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.trip.map.TripResultChart
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsLineChartLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import com.brimezo.channel.ui.page.ubm.bean.TripLineData
import com.brimezo.channel.ui.view.ubm.chart.LineHistoryView
import com.brimezo.channel.ui.view.ubm.chart.MyMarkerView
import com.brimezo.common.utils.logsls.Logs
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis

class LineChartProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 301

    override val layoutId: Int
        get() = R.layout.view_details_line_chart_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val chartEntity = item as TripLineData
        val binding = DataBindingUtil.getBinding<ViewDetailsLineChartLayoutBinding>(helper.itemView)
        // All of these must be present, with a positive duration, or the chart is cleared and
        // an error is logged.
        if (binding != null && chartEntity.highSpeed != null && chartEntity.duration_in_seconds > 0L && chartEntity.routePoints.isNotEmpty() && chartEntity.maxPoint != null) {
            // Sets the item on the binding before the chart itself is built below.
            binding.lineData = chartEntity
            bindLineChart(binding.viewLineChart, binding.llChartBottom, chartEntity)
        } else {
            // Drop any chart data and labels left from an earlier bind of this holder.
            binding?.let {
                it.lineData = null
                it.viewLineChart.clear()
                it.llChartBottom.removeAllViews()
            }
            Logs.e("trip_result_chart", "${chartEntity.tripId}\n TRIP_RESULT_CHART line chart route data is null ")
        }
    }

    /**
     * The style is applied before the data is set, and invalidate comes last so the chart redraws
     * with both.
     */
    private fun bindLineChart(chart: LineHistoryView, layout: LinearLayout, data: TripLineData) {
        chart.setBackgroundColor(context.resources.getColor(R.color.color_ffffff))
        // A new marker view is built on each bind and tied to this chart.
        val mv = MyMarkerView(context, R.layout.view_reuslt_chart_layout)
        mv.setChartView(chart)
        chart.marker = mv

        styleChart(chart)
        chart.data = data.lineData

        // The labels under the chart are derived from the trip duration in seconds and added into
        // the bottom layout.
        TripResultChart.addLabels(context, data.duration_in_seconds.toDouble(), layout)

        chart.invalidate()
    }

    /**
     * Disables the right axis, description, legend, grid background and scaling; both axes start
     * at 0, x-axis labels are hidden, and the left axis asks for about 5 labels without forcing
     * that count.
     */
    private fun styleChart(chart: LineHistoryView) {
        chart.axisRight.setEnabled(false)
        chart.description.setEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)

        chart.legend.setEnabled(false)

        val xAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setAxisMinimum(0f)
        // Passing false makes 10 a hint, so the chart may draw a different number of x-axis
        // entries.
        xAxis.setLabelCount(10, false)
        xAxis.setDrawLabels(false)

        val ll1 = LimitLine(
                0f, ""
        )
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP)
        ll1.setLineColor(R.color.color_ffffff)

        val leftAxis = chart.axisLeft
        leftAxis.setLabelCount(5, false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawAxisLine(false)
    }
}
