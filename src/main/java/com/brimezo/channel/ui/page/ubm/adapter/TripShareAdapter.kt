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
        // Binds the data binding to the freshly created item view so that holder.dataBinding is
        // available when convert runs.
        DataBindingUtil.bind<ItemShareFactorLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemShareFactorLayoutBinding>, item: TripShareEntity) {
        holder.dataBinding?.run {
            // Only top items shrink their text, and nothing resets the size otherwise, so a
            // recycled view keeps whatever size it was last given.
            if (item.isTop) {
                number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
            }
            number.text = item.num
            type.text = item.title
        }
    }
}
