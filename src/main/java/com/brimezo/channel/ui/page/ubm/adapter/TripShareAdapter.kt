/*
 * Binds each trip share entry into a data-bound list item, showing its number and title and
 * shrinking both texts when the entry is marked top.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ItemShareFactorLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripShareEntity

internal class TripShareAdapter : BaseQuickAdapter<TripShareEntity, BaseDataBindingHolder<ItemShareFactorLayoutBinding>>(R.layout.item_share_factor_layout) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemShareFactorLayoutBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a data binding to the item view when the holder is created, before any convert
        // call reads holder.dataBinding.
        DataBindingUtil.bind<ItemShareFactorLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemShareFactorLayoutBinding>, item: TripShareEntity) {
        holder.dataBinding?.run {
            // Only top items shrink their text; other items get back the size the view had
            // from its layout, so a recycled view does not keep a shrunken size.
            if (number.tag == null) number.tag = number.textSize
            // The tag is filled only on the first bind of a view, so it keeps the layout size in
            // pixels even after a top item later shrinks the text.
            if (type.tag == null) type.tag = type.textSize
            if (item.isTop) {
                // Top sizes are given in dp, while the restore branch must use px because textSize
                // always reports pixels.
                number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
            } else {
                (number.tag as? Float)?.let { number.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                (type.tag as? Float)?.let { type.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            }
            number.text = item.num
            type.text = item.title
        }
    }
}
