package com.brimezo.channel.util.epoxy

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Holder-based model that tells the staggered grid whether it spans the whole row; the flag is
 * false until applyFullSpan sets it.
 */
abstract class FullSpanModelWithHolder<T : EpoxyHolder> : EpoxyModelWithHolder<T>() {

    var fullSpan: Boolean = false
        private set

    fun applyFullSpan(fullSpan: Boolean) {
        this.fullSpan = fullSpan
    }
}
