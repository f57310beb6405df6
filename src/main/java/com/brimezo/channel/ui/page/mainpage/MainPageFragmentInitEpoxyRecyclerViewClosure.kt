/*
 * Two-span vertical StaggeredGridLayoutManager; the same instance must be reattached for its saved
 * state to be restored.
 */
package com.brimezo.channel.ui.page.mainpage

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// Keeps the layout state across detach/attach of the RecyclerView.
class MainPageFragmentInitEpoxyRecyclerViewClosure : StaggeredGridLayoutManager(2,VERTICAL) {
    /**
     * Null until the first detach and never cleared, so each later attach restores the latest
     * save.
     */
    var scrollState: Parcelable? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        scrollState?.let {
            this.onRestoreInstanceState(it)
        }
        super.onAttachedToWindow(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler ) {
        scrollState = this.onSaveInstanceState()
        super.onDetachedFromWindow(view, recycler)
    }
}
