/*
 * Shows the sections of a trip result through seven item providers, chosen by each bean's
 * itemType. A position outside the list falls back to type 102.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import ui.tripdetails.provider.AutoRecordProvider
import ui.tripdetails.provider.BasicItemProvider
import ui.tripdetails.provider.CarbonProvider
import ui.tripdetails.provider.InvalidTripProvider
import ui.tripdetails.provider.LineChartProvider
import ui.tripdetails.provider.NotByUserProvider
import ui.tripdetails.provider.SafeFactorProvider

class TripResultDetailsAdapter : BaseProviderMultiAdapter<TripDetailsBean>() {
    override fun getItemType(data: List<TripDetailsBean>, position: Int): Int {
        return if (data.size > position && position >= 0) {
            data[position].itemType
        } else {
            102
        }
    }

    init {
        addItemProvider(InvalidTripProvider())
        addItemProvider(SafeFactorProvider())
        addItemProvider(BasicItemProvider())
        addItemProvider(CarbonProvider())
        addItemProvider(LineChartProvider())
        addItemProvider(NotByUserProvider())
        addItemProvider(AutoRecordProvider())

        // Clicks on views with these ids inside any row are reported through the adapter's item
        // child click listener, separately from clicks on the row itself.
        addChildClickViewIds(R.id.iv_qa_invalid)
        addChildClickViewIds(R.id.tv_setting_button)
        addChildClickViewIds(R.id.view_carbon)
        addChildClickViewIds(R.id.iv_auto_bg)
        addChildClickViewIds(R.id.tv_mark_button)
    }
}
