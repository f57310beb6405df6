/*
 * A banner adapter for Media items. Each page binds one Media plus a display index through data
 * binding. It forwards clicks to an optional callback with the Media currently bound.
 */
package com.brimezo.channel.ui.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ListItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomePageBannerAdapter(
    models: List<Media>,
    private val onItemClick: ((Media) -> Unit)?
) : BannerAdapter<Media, HomePageBannerAdapter.BannerHolder>(models) {

    class BannerHolder(
        val binding: ListItemBannerBinding,
        onItemClick: ((Media) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once, but it reads binding.media at click time, so it always
            // acts on the last bound item. Nothing happens when no media is bound or no callback
            // was given.
            binding.setOnClickListener { view ->
                val media = binding.media
                if (media != null && onItemClick != null)
                    onItemClick.invoke(media)
            }

        }


        fun bindMedia(media: Media?, index: Int) {
            binding.media = media
            binding.setPosition(index)
            binding.executePendingBindings()
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val binding =
            ListItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerHolder(binding, onItemClick)
    }

    override fun onBindView(holder: BannerHolder?, data: Media?, position: Int, size: Int) {
        // This passes a 1-based index, so the first page binds position 0 as 1.
        holder?.bindMedia(data, position + 1)
    }

}
