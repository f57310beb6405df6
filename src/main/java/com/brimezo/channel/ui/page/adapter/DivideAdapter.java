/*
 * Single-layout adapter for Divide items with load-more support. Each new holder's item view is
 * bound once in onItemViewHolderCreated, and convert sets the item as binding variable 8.
 */
package com.brimezo.channel.ui.page.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.data.model.cooperation.Divide;

public class DivideAdapter extends BaseQuickAdapter<Divide, BaseViewHolder> implements LoadMoreModule {

    public DivideAdapter() {
        super(R.layout.layout_divide_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Divide item) {
        // Null when the item view carries no data binding, in which case the item is simply not
        // applied.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setVariable(8, item);
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
