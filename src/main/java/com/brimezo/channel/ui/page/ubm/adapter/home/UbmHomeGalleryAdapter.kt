/*
 * Grid adapter that shows each media cover as a rounded image in a fixed-size cell. The cell size
 * is computed once per adapter from the screen width. onItemViewHolderCreated writes that size
 * into each new item view's layout params, and convert asks Glide to decode the cover at the same
 * size with 6dp rounded corners, so the bitmap matches the cell.
 */
package com.brimezo.channel.ui.page.ubm.adapter.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ItemUbmHomePitLayoutBinding
import app.util.AndroidUtils

class UbmHomeGalleryAdapter(spanCount: Int) :
    BaseQuickAdapter<Media, BaseDataBindingHolder<ItemUbmHomePitLayoutBinding>>(R.layout.item_ubm_home_pit_layout) {

    /**
     * Each cell is half of ScreenUtils.getAppScreenWidth() after taking off 56dp plus 1dp of spacing, which matches the
     * two-column grid; spanCount itself is not used.
     */
    private var itemWidth: Int = (ScreenUtils.getAppScreenWidth() - AndroidUtils.dpToPx(56f) - AndroidUtils.dpToPx(1f)) / 2
    /**
     * Keeps a 155:98 width-to-height ratio with integer truncation; for example, a 310px width
     * gives 310*98/155 = 196px.
     */
    private var itemHeight: Int = (itemWidth * 98 / 155)

    override fun convert(holder: BaseDataBindingHolder<ItemUbmHomePitLayoutBinding>, item: Media) {
        holder.dataBinding?.let {
            val view = it.bgImage
            // Passing the view ties the request to that view's lifecycle and replaces any earlier
            // load into the same recycled view.
            Glide.with(view)
                .asBitmap()
                .load(item.cover)
                .apply(RequestOptions().override(itemWidth, itemHeight).transform(RoundedCorners(AndroidUtils.dpToPx(6f))))
                .into(view)
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemUbmHomePitLayoutBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemUbmHomePitLayoutBinding>(viewHolder.itemView)
        // Overwrites the inflated width and height so every cell has the size Glide is asked to
        // load, and setting the params back makes the view lay out again.
        val layoutParams = viewHolder.itemView.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = itemHeight
        viewHolder.itemView.layoutParams = layoutParams
    }
}
