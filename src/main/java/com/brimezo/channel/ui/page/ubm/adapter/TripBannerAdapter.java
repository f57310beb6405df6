/*
 * Binds media banners into list items and loads each cover with Glide. Every item gets the same
 * width, computed once in the constructor, so that two items, both edge margins and one gap
 * together fill the screen value. Each bind sets the item's left and right margins from its
 * adapter position.
 */
package com.brimezo.channel.ui.page.ubm.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;

import app.util.DisplayUtils;

import java.util.List;

public class TripBannerAdapter extends BaseQuickAdapter<Media, BaseViewHolder> {


    public final int edgeMargin;
    public final int itemSpacing;
    public final int itemWidth;
    public final List<Media> medias;

    public TripBannerAdapter(List<Media> medias) {
        super(R.layout.list_item_trip_home_banner, medias);
        this.medias = medias;
        edgeMargin = SizeUtils.dp2px(14.0F);
        itemSpacing = SizeUtils.dp2px(7.0F);
        // With edgeMargin 42, itemSpacing 21 and a screen value of 1080 px, (1080 - 84 - 21) / 2 =
        // 487 px per item.
        itemWidth = (DisplayUtils.getScreenHeight() - 2 * edgeMargin - itemSpacing) / 2;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Media media) {
        FrameLayout root = baseViewHolder.findView(R.id.ll_trip_banner_item_view);
        ImageView cover = baseViewHolder.findView(R.id.iv_trip_banner_item_cover);
        String url = media.cover;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
        params.width = itemWidth;
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // The first item gets only the leading edge margin, the last gets a gap plus the trailing
        // edge margin, and the rest get only a gap; a one-item list takes the first branch, so it
        // has no trailing margin.
        if (adapterPosition == 0) {
            params.leftMargin = edgeMargin;
            params.rightMargin = 0;
        } else if (adapterPosition == medias.size() - 1) {
            params.leftMargin = itemSpacing;
            params.rightMargin = edgeMargin;
        } else {
            params.leftMargin = itemSpacing;
            params.rightMargin = 0;
        }
        root.setLayoutParams(params);
        Glide.with(cover).load(url).into(cover);

    }


}
