/*
 * Base for binders tied to one Epoxy model type; modelClass and savedIds are lateinit and throw if
 * read before being assigned.
 */
package epoxy.binding

import com.brimezo.channel.GlideRequests
import android.view.View
import com.airbnb.epoxy.EpoxyModel

abstract class ModelBinder<T : EpoxyModel<*>, U : GlideRequests, P : RequestHolder> {

    lateinit var modelClass: Class<T>
    lateinit var savedIds: List<Int>


    abstract fun bind(model: T, holder: P, params: HolderParams<out U>)

    abstract fun buildHolder(view: View): U

    @Suppress("MemberVisibilityCanPrivate")
    open fun getCacheKey(epoxyModel: T): Any? = null

    companion object
}
