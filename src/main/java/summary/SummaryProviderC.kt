package summary

import android.view.View
import android.view.ViewGroup
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity
import com.brimezo.channel.ui.view.ubm.summary.TripUnUploadView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A row of trips recorded but not uploaded yet (TripSummaryBean.ITEM_UPLOAD_TRIP).
 */
class SummaryProviderC : BaseItemProvider<TripSummaryBean>() {
    override val itemViewType: Int = TripSummaryBean.ITEM_UPLOAD_TRIP

    override val layoutId: Int = R.layout.view_item_upload_layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = TripUnUploadView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: TripSummaryBean) {
        val entity = item as? TripUnfinishedEntity ?: return
        val view = helper.itemView as TripUnUploadView
        view.visibility = if (entity.getVisible()) View.VISIBLE else View.GONE
        view.setData(entity)
    }
}
