/*
 * Ids that the group's root view cannot find are skipped, and each found view's existing click
 * listener is replaced.
 */
package ui

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * 设置myGroup 中[referencedIds]所有控件的点击事件为同一个lambda
 */
fun Group.setOnClickListeners(listener: (View) -> Unit) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener { v ->
            listener.invoke(v)
        }
    }
}
