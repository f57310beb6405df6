/*
 * Binds each Integral record to a row inflated from layout_integral_item through data binding, in
 * a quick adapter that supports load-more paging. onItemViewHolderCreated attaches a binding to
 * every new row view once. convert later looks that binding up and sets the record as variable 12.
 * A row therefore shows data only if its holder went through creation first.
 */
package com.brimezo.channel.ui.page.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.prize.Integral;

/**
 * 积分记录
 */
public class IntegralAdapter extends BaseQuickAdapter<Integral, BaseViewHolder>
        implements LoadMoreModule {

    public IntegralAdapter() {
        super(R.layout.layout_integral_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integral record) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // getBinding returns null for a view that was never bound; such a row is left as it was
        // rather than failing.
        if (binding != null) {
            binding.setVariable(12, record);
        }
    }

    /**
     * Runs once per new holder, before any convert call for it, so the binding exists when rows
     * are filled.
     */
    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
