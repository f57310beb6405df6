/*
 * Multi-type list adapter for Media items. Each view type maps to its own layout, every new
 * holder's item view is attached to a data binding once, and convert pushes the item into that
 * binding under variable id 14.
 */
package com.brimezo.channel.ui.page.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.data.model.common.Media;

import java.util.List;

public class ActiveVideoAdapter extends BaseMultiItemQuickAdapter<Media, BaseViewHolder> {

    public static final int ACTIVE_TITLE = 0;
    public static final int VIDEO_ONE = 1;
    public static final int VIDEO_TWO = 2;

    /**
     * ACTIVE_TITLE uses the title layout, and VIDEO_ONE and VIDEO_TWO use the two video layouts.
     * Each Media's reported item type picks one of these registrations.
     */
    public ActiveVideoAdapter(@Nullable List<Media> data) {
        super(data);
        addItemType(VIDEO_ONE, R.layout.layout_video_item_one);
        addItemType(ACTIVE_TITLE, R.layout.layout_video_item_title);
        addItemType(VIDEO_TWO, R.layout.layout_video_item_two);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Media item) {
        // Returns the binding attached in onItemViewHolderCreated; the null check skips item views
        // that never got one.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setVariable(14, item);
        }
        int position = helper.getItemViewType();
    }

    /**
     * Binding once per holder lets convert look up the existing binding instead of binding the
     * view again for every item.
     */
    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
