/*
 * Shows one feed category as a tab, with a title, a description and an indicator inflated into
 * this frame. Setting feedCategory refreshes the texts. The selected state, changed through
 * setSelected, sets the title size, the description colour and whether the indicator shows.
 * Because the style is applied only when selection actually changes, a new view keeps its layout
 * defaults until then, or until updateSelectionStyle is called.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewMainFeedCategoryBinding
import com.brimezo.channel.ui.page.mainpage.models.FeedCategory

class FeedCategoryTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var feedCategory: FeedCategory? = null
        set(value) {
            // 赋值相同时短路，避免不必要的UI更新
            if (field == value) return
            field = value
            updateTexts()
        }

    var binding: ViewMainFeedCategoryBinding

    init {
        binding = ViewMainFeedCategoryBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun updateTexts() {
        with(binding) {
            // A null category sets both texts to empty strings, so no stale text from an earlier
            // category remains.
            titleText.text = feedCategory?.name.orEmpty()
            descText.text = feedCategory?.desc.orEmpty()
        }
    }

    fun updateSelectionStyle() {
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 20f else 14f)
        binding.descText.setTextColor(
            ContextCompat.getColor(
                context, if (isSelected) R.color.colorPrimary else R.color.black45
            )
        )
        binding.indicatorView.visibility = if (isSelected) VISIBLE else GONE
    }

    override fun setSelected(selected: Boolean) {
        // This is read before super.setSelected changes isSelected, so the old and new states can
        // be compared.
        val orig = isSelected
        super.setSelected(selected)

        // 仅当实际变化时才更新样式
        if (orig != selected) {
            updateSelectionStyle()
        }
    }
}
