/*
 * Lays out picture URLs in a grid whose column count depends on how many pictures there are, and
 * keeps one GalleryAdapter across setData calls.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 图片墙
 * 1张 1列，2张 2列，其余 3列
 */
class ImageGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun setData(pics: List<String>) {
        val span = spanCountFor(pics.size)
        (layoutManager as GridLayoutManager?)?.let {
            // A new manager is built only when the span differs; for example, going from 4
            // pictures to 5 keeps the existing 3-column manager.
            if (it.spanCount != span) {
                layoutManager = GridLayoutManager(context, span)
            }
        } ?: run { layoutManager = GridLayoutManager(context, span) }

        // 首次创建适配器，之后只更新数据
        if (adapter == null) {
            adapter = GalleryAdapter(pics)
        } else {
            (adapter as GalleryAdapter).updateData(pics)
        }
    }

    /**
     * Zero pictures also falls to 3 columns.
     */
    fun spanCountFor(count: Int): Int = when (count) {
        1 -> 1
        2 -> 2
        else -> 3
    }

    companion object
}
