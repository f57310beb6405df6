/*
 * Binds each Reward to a row inflated from layout_prize_item inside a load-more-capable quick
 * adapter. Each new row view gets a data binding when its holder is created. convert fetches that
 * binding and stores the reward as variable 35, so holder creation must come before filling.
 */
package com.brimezo.channel.ui.page.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.prize.Reward;

public class PrizeAdapter extends BaseQuickAdapter<Reward, BaseViewHolder>
        implements LoadMoreModule {

    public PrizeAdapter() {
        super(R.layout.layout_prize_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Reward reward) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // A row whose view carries no binding is skipped and keeps its previous content.
        if (binding != null) {
            binding.setVariable(35, reward);
        }
    }

    /**
     * Called once per created holder, which is why convert can rely on getBinding afterwards.
     */
    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
