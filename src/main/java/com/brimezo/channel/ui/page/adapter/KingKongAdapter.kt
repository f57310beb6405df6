/*
 * A banner adapter whose pages are lists of Media. Each page holder owns a nested
 * KingKongPageAdapter in a spanCount-column grid. Binding submits the page's list to that nested
 * adapter and sets bottom padding from this adapter's item count.
 */
package com.brimezo.channel.ui.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ItemKingKongPageBinding
import com.youth.banner.adapter.BannerAdapter

class KingKongAdapter(
    items: List<List<Media>>,
    private val spanCount: Int = 5,
    private val onItemClick: (Media) -> Unit
) : BannerAdapter<List<Media>, KingKongAdapter.PageViewHolder>(items) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(parent, spanCount, onItemClick)
    }

    override fun onBindView(holder: PageViewHolder, data: List<Media>, position: Int, size: Int) {
        // This passes this adapter's itemCount, not the page size, so the padding depends on how
        // many items the banner has.
        holder.bindItems(data, itemCount)
    }

    class PageViewHolder(
        parent: ViewGroup,
        spanCount: Int,
        onItemClick: (Media) -> Unit
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_king_kong_page, parent, false)
    ) {
        private val binding = ItemKingKongPageBinding.bind(itemView)
        private val pageAdapter = KingKongPageAdapter(spanCount, onItemClick)

        init {
            binding.recyclerView.run {
                adapter = pageAdapter
                layoutManager = GridLayoutManager(parent.context, spanCount)
            }
        }

        fun bindItems(items: List<Media>,count:Int) {
            // With a count above 1 the grid gets 10dp of bottom padding, and with a count of 1 it
            // gets 0.
            binding.recyclerView.setPadding(
                0,
                0,
                0,
                SizeUtils.dp2px(
                    if (count > 1)
                        10f
                    else
                        0f
                )
            )
            // submitList lets the nested ListAdapter diff the new page against the previous one,
            // so a recycled holder updates only the cells that changed.
            pageAdapter.submitList(items)
        }

    }

    private var pageModels = items
}
