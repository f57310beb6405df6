package app.base

import com.brimezo.channel.util.epoxy.FullSpanModelWithHolder

/**
 * Base of the holder-based models of the home page; the generated subclasses supply the layout
 * and create the holder.
 */
abstract class BaseEpoxyModel<T : BaseEpoxyHolder> : FullSpanModelWithHolder<T>()
