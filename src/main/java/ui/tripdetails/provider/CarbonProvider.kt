/*
 * Renders the carbon card of view type 105, showing the item's energy value with a gram suffix.
 * The binding is attached once per holder and fetched again on each bind.
 */
package ui.tripdetails.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsCarbonLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripCarbonData
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean

class CarbonProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 105

    override val layoutId: Int
        get() = R.layout.view_details_carbon_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val carbonData = item as TripCarbonData
        val binding = DataBindingUtil.getBinding<ViewDetailsCarbonLayoutBinding>(helper.itemView)
        // Example: an energy of 120 is displayed as "120g"; without a binding the text is not set.
        binding?.carbonValue?.text = "${carbonData.energy}g"
    }
}
