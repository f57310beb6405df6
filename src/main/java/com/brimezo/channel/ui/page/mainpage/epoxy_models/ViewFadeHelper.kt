package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.view.View

/**
 * Shows and hides one view of a home page card with a short alpha fade; a hidden view is GONE.
 */
class ViewFadeHelper(private val view: View) {

    fun fadeIn() {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(DURATION).withEndAction(null).start()
    }

    fun fadeOut() {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) return
        view.animate().alpha(0f).setDuration(DURATION).withEndAction {
            view.visibility = View.GONE
        }.start()
    }

    companion object {
        private const val DURATION = 200L
    }
}
