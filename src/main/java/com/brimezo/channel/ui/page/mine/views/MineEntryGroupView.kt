/*
 * Frame layout that inflates the entry-group layout into itself and exposes the binding, so
 * callers can reach children such as entryCarousel directly.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brimezo.channel.databinding.ViewMineEntryGroupBinding

class MineEntryGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewMineEntryGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Safe to use binding here because property initialisers run before this init block in
        // declaration order.
        binding.entryCarousel.setPaddingDp(0)
    }
}
