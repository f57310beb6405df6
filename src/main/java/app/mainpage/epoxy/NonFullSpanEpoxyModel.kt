package app.mainpage.epoxy

import android.view.View
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel

/**
 * Model that takes a single grid column instead of the full row width.
 */
abstract class NonFullSpanEpoxyModel<T: View>: FullSpanEpoxyModel<T>() {

    override fun getFullSpan(): Boolean {
        return false
    }
}
