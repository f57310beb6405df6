/*
 * Passes a Media and a click listener into a data-binding layout. The listener calls the optional
 * onClick with the bound media and then records the tap.
 */
package app.mainpage.epoxy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.brimezo.channel.data.model.common.Media
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class MediaItemModel : DataBindingEpoxyModel() {
    @set:JvmSynthetic
    lateinit var media: Media

    /**
     * When this is null, a listener is still set, so taps are tracked but no handler runs.
     */
    var onClick: ((Media) -> Unit)? = null

    // binding variable ids: 16 holds the media, 23 the click listener
    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        binding?.setVariable(16, media)
        binding?.setVariable(23,
            View.OnClickListener { v: View? ->
                onClick?.invoke(media)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        )
    }
}
