/*
 * Compound view that inflates its carbon status layout into itself from every constructor, then
 * fills that layout from a trip history entity in setData.
 */
package com.brimezo.channel.ui.page.ubm.adapter.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brimezo.channel.databinding.ItemHisCardCarbonStatusBinding
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity

class HistoryCardItemView : RelativeLayout {

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ItemHisCardCarbonStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Its null initializer runs before the constructor body, and inflateBinding then replaces it.
     */
    var binding: ItemHisCardCarbonStatusBinding? = null

    fun setData(entity: TripHistoryEntity) {
        binding?.run {
            // Energy goes to the carbon field, event count to the safety number and kilometre
            // mileage to the trip field, each shown as its string form.
            carbonValue.text = "${entity.energy}"
            safeNum.text = "${entity.event_count}"
            tripValue.text = "${entity.mileage_in_kilometre}"
        }
    }
}
