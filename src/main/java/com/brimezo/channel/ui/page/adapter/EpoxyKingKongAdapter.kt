/*
 * A banner adapter whose pages are each a list of Epoxy models. Every page holder gets a
 * spanCount-column grid, and binding passes the page's models to that grid.
 */
package com.brimezo.channel.ui.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.databinding.ItemEpoxyKingKongPageBinding
import com.youth.banner.adapter.BannerAdapter

class EpoxyKingKongAdapter(
    pageModels: List<List<EpoxyModel<*>>>,
    private val spanCount: Int
) : BannerAdapter<List<EpoxyModel<*>>, EpoxyPageViewHolder>(pageModels) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): EpoxyPageViewHolder {
        val binding = ItemEpoxyKingKongPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EpoxyPageViewHolder(binding, spanCount)
    }

    override fun onBindView(
        holder: EpoxyPageViewHolder,
        data: List<EpoxyModel<*>>,
        position: Int,
        size: Int
    ) {
        // Position and size are ignored, because a page's content is fully given by its model
        // list.
        holder.bindModels(data)
    }
}
