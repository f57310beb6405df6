/*
 * Renders the card of view type 401 for a trip recorded as not driven by the user. Each bind shows
 * or hides the mark button from the item's mark_button flag and then reports an exposure event
 * with the trip id.
 */
package ui.tripdetails.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.ReportStatistics
import app.util.Statistic
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsNotByUserLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import com.brimezo.channel.ui.page.ubm.bean.TripRecordInvalidData
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class NotByUserProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 401

    override val layoutId: Int
        get() = R.layout.view_details_not_by_user_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val invalidData = item as TripRecordInvalidData
        val binding = DataBindingUtil.getBinding<ViewDetailsNotByUserLayoutBinding>(helper.itemView)

        // Only 0 hides the button; any other value shows it, so a recycled holder is reset.
        if (invalidData.mark_button == 0) {
            binding?.markButton?.visibility = View.GONE
        } else {
            binding?.markButton?.visibility = View.VISIBLE
        }
        // Reported on every bind, whether or not the button is shown, so a card that scrolls back
        // into view counts again.
        trackExposure(invalidData)
    }

    /**
     * Builds an exposure statistic for this card type on the trip details page, tagged with the
     * trip id, and sends it through ReportStatistics.
     */
    private fun trackExposure(data: TripRecordInvalidData) {
        val eventDetail = Statistic(
            buttonId = "historicaldetails_not_auto_record_card",
            sourcePage = SourcePage.UbmTripDetailsPage,
            action = EventType.EXPOSURE,
            customParams = mapOf("trip_id" to data.tripId)
        )
        ReportStatistics.report(context, eventDetail)
    }
}
