/*
 * Makes the Epoxy carousel snap page by page: the overridden factory gives it a PagerSnapHelper
 * instead of its default snap helper, so a fling settles on a single item.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

/**
 * Snap to visible item boundaries (paged scrolling)
 */
class PageCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Carousel(context, attrs, defStyleAttr) {
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return PagerSnapHelperFactory()
    }

    /**
     * Builds a fresh PagerSnapHelper for every context it is asked for rather than sharing one
     * instance.
     */
    class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {
        override fun buildSnappingHelper(context: Context): SnapHelper {
            return PagerSnapHelper()
        }
    }
}
