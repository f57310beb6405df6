/*
 * A view holder for one banner page that shows Epoxy models in a fixed-width grid.
 */
package com.brimezo.channel.ui.page.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.databinding.ItemEpoxyKingKongPageBinding

class EpoxyPageViewHolder(
    private val binding: ItemEpoxyKingKongPageBinding,
    spanCount: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Padding and the grid layout are set once per holder, so rebinding only swaps the models.
     */
    init {
        binding.carousel.apply {
            setPaddingDp(0)
            layoutManager = GridLayoutManager(itemView.context, spanCount)
        }
    }

    fun bindModels(models: List<EpoxyModel<*>>) {
        binding.carousel.setModels(models)
    }
}
