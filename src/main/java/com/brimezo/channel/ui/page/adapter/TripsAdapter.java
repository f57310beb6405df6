/*
 * Lists String items in rows from layout_trip_item, with load-more support. Each new row view is
 * given a data binding when its holder is created. convert only looks that binding up and sets no
 * variable, so nothing from the String reaches the row.
 */
package com.brimezo.channel.ui.page.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.R;

public class TripsAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements LoadMoreModule {

    public TripsAdapter() {
        super(R.layout.layout_trip_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String data) {
        DataBindingUtil.getBinding(helper.itemView);
    }

    /**
     * Attaches the binding once per holder, ahead of every convert call for that holder.
     */
    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
