/*
 * Lays out safe-factor cards at one shared width, so that countPerRow cards and their gaps fill
 * the screen width after the side margins. Each card's type text and number are copied from the
 * entity into its bound views.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.AndroidUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ItemCardSafeFactorLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripEventSafefactorEntity

class GalleryAdapter(countPerRow: Int) :
    BaseQuickAdapter<TripEventSafefactorEntity, BaseDataBindingHolder<ItemCardSafeFactorLayoutBinding>>(
        R.layout.item_card_safe_factor_layout
    ) {

    /**
     * Takes the screen width minus 56dp and minus one 8dp gap between neighbouring cards, then
     * splits it evenly. For example, 1080px at 3px per dp with 3 per row gives (1080 - 168 - 2*24)
     * / 3 = 288px. A countPerRow of zero throws ArithmeticException when the adapter is built.
     */
    private val itemWidth =
        (ScreenUtils.getAppScreenWidth() - AndroidUtils.dpToPx(56f) - AndroidUtils.dpToPx(8f) * (countPerRow - 1)) / countPerRow


    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemCardSafeFactorLayoutBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)

        val lp = viewHolder.itemView.layoutParams
        lp.width = itemWidth
        viewHolder.itemView.layoutParams = lp

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCardSafeFactorLayoutBinding>,
        item: TripEventSafefactorEntity
    ) {
        holder.dataBinding?.apply {
            mTypeText.text = item.type_text
            mNumText.text = item.num
        }

    }
}
