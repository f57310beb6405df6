package com.brimezo.channel.ui.page.new_mine.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.R
import com.bumptech.glide.Glide
import ui.PopupDialog

/**
 * Centered popup that shows the picture at a URL (such as an invitation poster) over a dimmed
 * screen; a tap on the picture or outside it closes the popup.
 */
class UrlPopup(context: Context, url: String) {

    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val popup: PopupDialog

    init {
        val margin = SizeUtils.dp2px(40f)
        val content = FrameLayout(context).apply {
            background = ColorDrawable(Color.parseColor("#99000000"))
            addView(imageView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ).apply { setMargins(margin, margin, margin, margin) })
        }
        popup = PopupDialog.Builder(context)
            .setView(content)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .setAnimationStyle(R.style.DialogCenter)
            .create()
        content.setOnClickListener { popup.dismiss() }
        imageView.setOnClickListener { popup.dismiss() }
        Glide.with(context).load(url).into(imageView)
    }

    fun show(parent: View) {
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
