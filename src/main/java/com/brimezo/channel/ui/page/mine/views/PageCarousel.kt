/*
 * Epoxy carousel that replaces the default snap behaviour with a PagerSnapHelper, so a fling
 * settles on one item at a time.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class PageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : Carousel(context, attrs, defaultStyle) {

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return PagerSnapHelperFactory()
    }

    /**
     * Builds a fresh PagerSnapHelper each time the carousel asks for one and keeps no state.
     */
    private class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {
        override fun buildSnapHelper(context: Context): SnapHelper {
            return PagerSnapHelper()
        }
    }
}
