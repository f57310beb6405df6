/*
 * Renders the invalid trip card of view type 100, showing the description and button text from an
 * InvalidTripDescEntity. Each bind reports a "show" event through a lazily created statistics
 * helper, and tapping the button reports "click" and opens the invalid trip page in
 * BrowserActivity.
 */
package ui.tripdetails.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import api.ApiUrls
import app.statistic.DetailsStatisticHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsInvalidTripLayoutBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.page.ubm.bean.InvalidTripDescEntity
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean

class InvalidTripProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 100

    override val layoutId: Int
        get() = R.layout.view_details_invalid_trip_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val desc = item as InvalidTripDescEntity
        val binding = DataBindingUtil.getBinding<ViewDetailsInvalidTripLayoutBinding>(helper.itemView)
        if (binding != null) {
            // This runs on every bind, so scrolling the card back into view reports "show" again.
            tracker.reportAbNormal(context, "show")

            binding.descText.text = desc.desc
            binding.settingButton.text = desc.button
            // Setting the listener on each bind replaces the one from any earlier item bound to
            // this holder.
            binding.settingButton.setOnClickListener {
                tracker.reportAbNormal(context, "click")
                context.startActivity(BrowserActivity.factory.createIntent(context, ApiUrls.INVALID_TRIP_URL))
            }
        }
    }

    /**
     * Created on first use and then shared by every bind and click handled by this provider.
     */
    private val tracker by lazy {
        DetailsStatisticHelper()
    }
}
