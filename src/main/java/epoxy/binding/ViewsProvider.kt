/*
 * Supplies the list of views that an implementer exposes.
 */
package epoxy.binding

import android.view.View

interface ViewsProvider {
    fun getViews(): List<View>
}
