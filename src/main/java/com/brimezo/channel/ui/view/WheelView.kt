package com.brimezo.channel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Scrolling wheel of text items; [selectedIndex] is the item in the middle.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    fun setItems(items: List<String>) {
        // The shown values must be cleared before the range shrinks below their count.
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) null else items.toTypedArray()
    }

    var selectedIndex: Int
        get() = value
        set(index) {
            value = index.coerceIn(minValue, maxValue)
        }
}
