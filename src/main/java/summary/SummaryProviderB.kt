package summary

import android.view.ViewGroup
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.adapter.history.view.HistoryCardItemView
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A trip's card in the history list (TripSummaryBean.ITEM_HISTORY_CARD): its carbon, safety
 * events and distance.
 */
class SummaryProviderB : BaseItemProvider<TripSummaryBean>() {
    override val itemViewType: Int = TripSummaryBean.ITEM_HISTORY_CARD

    override val layoutId: Int = R.layout.item_his_card_carbon_status

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = HistoryCardItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: TripSummaryBean) {
        val entity = item as? TripHistoryEntity ?: return
        (helper.itemView as HistoryCardItemView).setData(entity)
    }
}
