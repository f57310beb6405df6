/*
 * Shows Reward records as list rows with a title, time, category and an amount whose color depends
 * on direction, and adds the library's load-more paging. The base adapter calls convert for each
 * row it shows and fills it from the row's data binding.
 */
package com.brimezo.channel.ui.page.prize.list

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brimezo.channel.R
import com.brimezo.channel.data.model.prize.Reward
import com.brimezo.channel.databinding.ItemPrizeRewardTypeLayoutBinding

class PrizeRewardAdapter :
    BaseQuickAdapter<Reward, BaseDataBindingHolder<ItemPrizeRewardTypeLayoutBinding>>(
        R.layout.item_prize_reward_type_layout
    ),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPrizeRewardTypeLayoutBinding>,
        item: Reward
    ) {
        // The binding may be null, and then the row's views are not updated for this item.
        val binding: ItemPrizeRewardTypeLayoutBinding? = holder.dataBinding
        binding?.let {
            binding.title.text = item.type_text
            binding.data.text = item.ctime
            binding.description.text = item.category_text

            // An is_income of 1 shows the amount in color_52c41a; any other value, including 0,
            // shows it in color_ff7918.
            if (item.is_income == 1) {
                binding.rewardValue.setTextColor(ColorUtils.getColor(R.color.color_52c41a))
            } else {
                binding.rewardValue.setTextColor(ColorUtils.getColor(R.color.color_ff7918))
            }
            binding.rewardValue.text = item.price_text
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemPrizeRewardTypeLayoutBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
