/*
 * Binds a horizontal carousel of child models with zero padding and a spacing of intToPx(7), and
 * sends taps on the row to onSectionClick.
 */
package app.mainpage.epoxy

import app.util.intToPx
import com.airbnb.epoxy.EpoxyModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.base.BaseEpoxyModel

abstract class CarouselSectionModel : BaseEpoxyModel<BonusCarouselHolder>() {

    lateinit var carouselModels: List<EpoxyModel<*>>

    lateinit var onSectionClick: () -> Unit

    override fun bind(holder: BonusCarouselHolder) {
        holder.carousel.apply {
            setPaddingDp(0)
            setItemSpacingPx(intToPx(7))
            setModels(carouselModels)
        }
        // itemView is the root view that the holder stored in bindView, so this listener covers
        // the whole row.
        holder.itemView.setOnClickListener {
            onSectionClick.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
