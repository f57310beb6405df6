/*
 * Epoxy model for a coloured blank gap; binding writes heightDp into the view's layout height and
 * fills the view with the parsed color string.
 */
package model

import android.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.q_2
import app.util.AndroidUtils

abstract class SpaceModelBase : q_2<SpaceHolder>() {

    /**
     * Holds pixels, not dp.
     */
    @EpoxyAttribute
    var heightDp: Int = AndroidUtils.dpToPx(10f)

    //#00000000
    @EpoxyAttribute
    var color : String = "#00000000";

    override fun bind(holder: SpaceHolder) {
        holder?.let {
            it.space.layoutParams.height = heightDp
            it.space.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun shouldSaveViewState(): Boolean = true
}
