package ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow set up by a chain of [Builder] calls. The show methods return the dialog itself,
 * so a chain can end with the shown dialog; [popupWindow] is the window underneath.
 */
class PopupDialog private constructor(val popupWindow: PopupWindow?) {

    fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int): PopupDialog {
        if (parent != null) {
            popupWindow?.showAtLocation(parent, gravity, x, y)
        }
        return this
    }

    fun show(parent: View?, gravity: Int, x: Int, y: Int): PopupDialog =
        showAtLocation(parent, gravity, x, y)

    fun showAsDropDown(anchor: View, x: Int, y: Int): PopupDialog {
        popupWindow?.showAsDropDown(anchor, x, y)
        return this
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * Collects the content view, size and behaviour of the window; [create] (or [build]) makes it.
     * The same setting can be given under several names, as callers use them.
     */
    open class Builder(private val context: Context) {
        private var contentView: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var focusable = false
        private var outsideTouchable = false
        private var animationStyle = -1
        private var onDismissListener: PopupWindow.OnDismissListener? = null

        fun setView(view: View?): Builder {
            contentView = view
            return this
        }

        fun setContentView(view: View?): Builder = setView(view)

        fun view(view: View?): Builder = setView(view)

        fun size(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun setSize(width: Int, height: Int): Builder = size(width, height)

        /** A focusable window takes the back key, which dismisses it. */
        fun setFocusable(focusable: Boolean): Builder {
            this.focusable = focusable
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder = setFocusable(cancelable)

        fun cancelable(cancelable: Boolean): Builder = setFocusable(cancelable)

        /** A touch outside the window dismisses it. */
        fun setOutsideTouchable(touchable: Boolean): Builder {
            this.outsideTouchable = touchable
            return this
        }

        fun setOutsideCancelable(cancelable: Boolean): Builder = setOutsideTouchable(cancelable)

        fun outsideCancelable(cancelable: Boolean): Builder = setOutsideTouchable(cancelable)

        fun setAnimationStyle(animationStyle: Int): Builder {
            this.animationStyle = animationStyle
            return this
        }

        fun setAnimStyle(animationStyle: Int): Builder = setAnimationStyle(animationStyle)

        fun animStyle(animationStyle: Int): Builder = setAnimationStyle(animationStyle)

        fun setOnDismissListener(listener: PopupWindow.OnDismissListener?): Builder {
            onDismissListener = listener
            return this
        }

        fun create(): PopupDialog {
            val window = PopupWindow(contentView ?: View(context), width, height, focusable)
            window.isOutsideTouchable = outsideTouchable
            // Outside touches reach the window only when it has a background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (animationStyle != -1) {
                window.animationStyle = animationStyle
            }
            window.setOnDismissListener(onDismissListener)
            return PopupDialog(window)
        }

        fun build(): PopupDialog = create()
    }

    /** The same builder under the name some callers use. */
    class PopupWindowBuilder(context: Context) : Builder(context)
}
