package com.brimezo.channel.ui.page.mainpage.nested_recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 可以保留子 View 的瀑布流布局
 */

class PersistentStaggeredGridLayoutManager protected constructor() :
    StaggeredGridLayoutManager(0, HORIZONTAL) {

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        // 不调用 super.onDetachedFromWindow 方法，使得 View 不会被 recycler 回收
    }
}
