package summary

import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The trip history list's subtitle row (TripSummaryBean.ITEM_SUBTITLE) above the trip cards; it
 * carries no data of its own.
 */
class SummaryProviderA : BaseItemProvider<TripSummaryBean>() {
    override val itemViewType: Int = TripSummaryBean.ITEM_SUBTITLE

    override val layoutId: Int = R.layout.trip_select_text_view

    override fun convert(helper: BaseViewHolder, item: TripSummaryBean) {
    }
}
