/*
 * Frame layout around the carousel from the inflated services layout. setModels passes Epoxy
 * models straight to that carousel, which builds its items from them.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.databinding.ViewMineVehicleServicesBinding

class VehicleServicesGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewMineVehicleServicesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets 9dp left and right padding, 0dp top and bottom, and 0dp spacing between items.
        binding.carousel.setPadding(Carousel.Padding.dp(9,0,9,0,0))
    }

    fun setModels(models: List<EpoxyModel<*>>) {
        binding.carousel.setModels(models)
    }
}
