/*
 * Supplies Glide with a drawable cross-fade transition of a fixed duration. The factory is made
 * through a small Builder whose cross-fade flag defaults to false.
 */
package app.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class DrawableCrossFadeFactory(
    private val duration: Int,
    private val isCrossFadeEnabled: Boolean
) : TransitionFactory<Drawable> {

    private var resourceTransition: DrawableCrossFadeTransition? = null

    /**
     * The transition is created on first read and then reused, so every request gets the same
     * transition instance.
     */
    val transition: Transition<Drawable>
        get() {
            if (resourceTransition == null) {
                resourceTransition = DrawableCrossFadeTransition(duration, isCrossFadeEnabled)
            }
            return resourceTransition!!
        }

    /**
     * Both the data source and the first-resource flag are ignored, so cache hits and fresh loads
     * animate the same way.
     */
    override fun build(
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Transition<Drawable> {
        return transition
    }

    class Builder(private val duration: Int) {

        private var isCrossFadeEnabled: Boolean = false

        fun setCrossFadeEnabled(isCrossFadeEnabled: Boolean): Builder {
            this.isCrossFadeEnabled = isCrossFadeEnabled
            return this
        }

        fun build(): DrawableCrossFadeFactory {
            return DrawableCrossFadeFactory(
                duration, isCrossFadeEnabled
            )
        }
    }
}
