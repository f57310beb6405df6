/*
 * Epoxy model for a coloured blank gap; binding writes height into the view's layout height and
 * fills the view with the parsed color string.
 */
package model

import android.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.util.AndroidUtils

abstract class SpaceModelBase : EpoxyModelWithHolder<SpaceHolder>() {

    /**
     * Holds pixels, not dp.
     */
    @EpoxyAttribute
    var height: Int = AndroidUtils.dpToPx(10f)

    //#00000000
    @EpoxyAttribute
    var backgroundColor : String = "#00000000";

    override fun bind(holder: SpaceHolder) {
        holder?.let {
            it.space.layoutParams.height = height
            it.space.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }

    override fun shouldSaveViewState(): Boolean = true
}
