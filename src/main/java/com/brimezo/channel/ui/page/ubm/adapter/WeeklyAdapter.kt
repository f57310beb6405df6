/*
 * Shows a sectioned weekly list: header entries fill the header layout with their header text,
 * other entries fill the item layout with their weekly title, and LoadMoreModule adds paging at
 * the end.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.data.model.WeeklySection

class WeeklyAdapter(models: MutableList<WeeklySection>) : BaseSectionQuickAdapter<WeeklySection, BaseViewHolder>(
    R.layout.list_item_weekly_header,
    R.layout.list_item_weekly,
    models), LoadMoreModule {
    override fun convertHeader(helper: BaseViewHolder, item: WeeklySection) {
        helper.setText(R.id.item_weekly_header, item.header)
    }

    /**
     * Called only for non-header entries, so item.weekly is read here and never in convertHeader.
     */
    override fun convert(holder: BaseViewHolder, item: WeeklySection) {
        holder.setText(R.id.item_weekly_title, item.weekly.title)
    }
}
