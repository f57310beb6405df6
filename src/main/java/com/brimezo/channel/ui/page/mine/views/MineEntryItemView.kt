/*
 * Constraint layout that inflates the entry-item layout into itself with the shared item
 * background, and holds a subtitle and a subtitle-click callback for callers to set.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewMineEntryItemBinding

class MineEntryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewMineEntryItemBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.drawable.bg_item)
    }

    /**
     * Because it is lateinit, reading subtitle before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subtitle: CharSequence
    var onClickSubtitle: (() -> Unit)? = null
}
