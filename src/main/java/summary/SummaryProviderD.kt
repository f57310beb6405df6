package summary

import android.view.ViewGroup
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import com.brimezo.channel.ui.view.ubm.summary.TripHisEmptyView
import com.brimezo.channel.vm.umb.TripHisSumVM
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The row shown when a period has no trips (TripSummaryBean.ITEM_EMPTY_DATA).
 */
class SummaryProviderD : BaseItemProvider<TripSummaryBean>() {
    override val itemViewType: Int = TripSummaryBean.ITEM_EMPTY_DATA

    override val layoutId: Int = R.layout.view_trip_his_empty_layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = TripHisEmptyView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: TripSummaryBean) {
        (helper.itemView as TripHisEmptyView).setStatus(TripHisSumVM.ViewState.SHOW_EMPTY)
    }
}
