/*
 * Base for guide tips: offsets default to zero, and the guide's shown and dismissed events are
 * forwarded to the callback given at construction.
 */
package app.trip

import com.binioter.guideview.Component
import com.binioter.guideview.GuideBuilder

abstract class BaseGuide(val callback: GuideBuilder.OnVisibilityChangedListener) : Component, GuideBuilder.OnVisibilityChangedListener {

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun onDismiss() {
        callback.onDismiss()
    }

    override fun onShown() {
        callback.onShown()
    }
}
