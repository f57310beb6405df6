/*
 * A four-column grid of media items on a white background; lists submitted here go to the paging
 * adapter, and item taps are forwarded to itemClickListener.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aichejia.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.adapter.KingKongPageAdapter

class MineKingKongGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    var itemClickListener: ((Media) -> Unit)? = null

    /**
     * The lambda reads itemClickListener at tap time, so the listener can be set or replaced after
     * construction; while it is null, taps are ignored.
     */
    private val adapter = KingKongPageAdapter(4) { itemClickListener?.invoke(it) }

    init {
        // Turned off so the grid does not scroll on its own inside a scrolling parent.
        isNestedScrollingEnabled = false
        layoutManager = GridLayoutManager(context, 4)
        setAdapter(this.adapter)
        setBackgroundResource(R.color.colorWhite)
    }

    fun submitItems(items: List<Media>) {
        adapter.submitList(items)
    }
}
