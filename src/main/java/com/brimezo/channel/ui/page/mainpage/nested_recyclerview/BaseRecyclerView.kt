package com.brimezo.channel.ui.page.mainpage.nested_recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that remembers the vertical velocity of its last fling, so that on reaching an edge
 * the rest of the fling can be handed to the other list of the nested pair.
 */
open class BaseRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Velocity of the last fling in px/s, 0 when none is going on; negative is towards the top. */
    var velocityY = 0
        private set

    fun resetVelocity() {
        velocityY = 0
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val flung = super.fling(velocityX, velocityY)
        this.velocityY = if (flung) velocityY else 0
        return flung
    }
}
