package app.trip

import com.binioter.guideview.c_2
import com.binioter.guideview.f_2

/**
 * Every guide forwards its shown and dismissed events to the callback given at construction.
 */
abstract class BaseGuide(val callback: f_2.b_2) : c_2, f_2.b_2 {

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
