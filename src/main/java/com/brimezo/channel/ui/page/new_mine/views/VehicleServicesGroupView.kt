/*
 * Wraps an Epoxy carousel inflated from a layout. It fixes the carousel's padding once at
 * construction and passes in the models it should render.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.Carousel
import com.brimezo.channel.databinding.ViewMineVehicleServicesBinding
import com.airbnb.epoxy.EpoxyModel

class VehicleServicesGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewMineVehicleServicesBinding.inflate(LayoutInflater.from(context),
    this,
    true)

    init {
        // The arguments are left 9dp, top 0, right 9dp, bottom 0 and item spacing 0.
        binding.carousel.setPadding(Carousel.Padding.dp(9, 0, 9, 0, 0))
    }


    fun setModels(models: List<EpoxyModel<*>>) {
        // Each call replaces the carousel's whole model list.
        binding.carousel.setModels(models)
    }
}
