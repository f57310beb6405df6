/*
 * Shows trip summary rows of several kinds, one item provider per kind, with the library's
 * load-more support. getItemType returns each bean's itemType, or 1005 for a position outside the
 * list, and the provider registered for that type renders the row.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import summary.SummaryProviderA
import summary.SummaryProviderB
import summary.SummaryProviderC
import summary.SummaryProviderD

class TripHisSumAdapter : BaseProviderMultiAdapter<TripSummaryBean>(), LoadMoreModule {
    override fun getItemType(data: List<TripSummaryBean>, position: Int): Int {
        return if (data.size > position && position >= 0) {
            data[position].itemType
        } else {
            1005
        }
    }

    init {
        addItemProvider(SummaryProviderA())
        addItemProvider(SummaryProviderC())
        addItemProvider(SummaryProviderD())
        addItemProvider(SummaryProviderB())
    }


}
