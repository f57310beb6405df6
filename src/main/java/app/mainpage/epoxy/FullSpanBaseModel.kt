/*
 * Base for models that report true from getFullSpan, in every subclass.
 */
package app.mainpage.epoxy

import android.view.View
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel

abstract class FullSpanBaseModel<T : View> : FullSpanEpoxyModel<T>() {
    override fun getFullSpan(): Boolean {
        return true
    }
}
