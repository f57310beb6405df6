package floatcallback

import android.view.View

/**
 * Gets the float window's content view each time its layout is inflated.
 */
fun interface OnViewCreated {
    fun onCreated(view: View)
}
