/*
 * Horizontal row of small cards built on an Epoxy Carousel. The carousel is configured once at
 * construction. setModels then replaces the whole model list on each call.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.brimezo.channel.databinding.ViewMainSmallCardsRowBinding
import com.airbnb.epoxy.EpoxyModel

/**
 * 首页小卡片的行布局
 */
internal class SmallCardsRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewMainSmallCardsRowBinding.inflate(
        LayoutInflater.from(context), this, true
    ).also {
        // The carousel sizes each child so that two cards fit across the visible width.
        it.smallCardRow.setNumViewsToShowOnScreen(2f)
        // 设置内边距
        it.smallCardRow.setPadding(Carousel.Padding.dp(10, 8, 10, 0, 9))
        // Horizontal layout that is not reversed, so the first model appears at the left.
        it.smallCardRow.setLayoutManager(
            LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
        )
    }

    fun setCardModels(models: List<EpoxyModel<*>>) {
        binding.smallCardRow.setModels(models)
    }

}
