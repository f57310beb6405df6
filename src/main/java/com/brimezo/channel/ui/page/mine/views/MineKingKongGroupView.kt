/*
 * Four-column grid of Media items that reports a tapped item through onClick. It creates its own
 * adapter and turns off nested scrolling.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.adapter.KingKongPageAdapter

class MineKingKongGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The lambda reads onClick when an item is tapped, not at construction, so it picks up a value
     * set later even though onClick is declared below.
     */
    private val adapter = KingKongPageAdapter(4) {
         onClick?.invoke(it)
    }
    var onClick: ((Media) -> Unit)? = null

    init {
        isNestedScrollingEnabled = false

        layoutManager = GridLayoutManager(context, 4)

        setAdapter(adapter)
        setBackgroundResource(R.color.colorWhite)
    }

    companion object
}
