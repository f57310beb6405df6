/*
 * Wraps an inflated layout whose carousel shows a row of mine entries; the group sets the carousel
 * padding to zero once at creation and afterwards only forwards entry models to it.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.channel.core.ui.page.mine.model.EntryModel as MineEntryModel
import com.brimezo.channel.databinding.ViewMineEntryGroupBinding

class MineEntryGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMineEntryGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.entryCarousel.setPaddingDp(0)
    }

    fun setItemModels(itemModels: List<MineEntryModel>) {
        // Each call replaces the carousel's current models with the given list.
        binding.entryCarousel.setModels(itemModels)
    }
}
