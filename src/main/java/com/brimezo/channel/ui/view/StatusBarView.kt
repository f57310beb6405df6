/*
 * Sizes a spacer view to the status bar. Whenever window insets are applied, its layout height
 * becomes the top system-bar inset. When the parent gives no exact size, onMeasure falls back to
 * the app screen width and the status bar height.
 */
package com.brimezo.channel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    init {
        /**
         * 修改statusbar高度为系统栏顶部inset
         */
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val layoutParams = v.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            ).top
            v.layoutParams = layoutParams
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureSize(widthMeasureSpec, ScreenUtils.getAppScreenWidth())
        val height = measureSize(heightMeasureSpec, BarUtils.getStatusBarHeight())
        setMeasuredDimension(width, height)
    }

    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // Only EXACTLY keeps the parent's size. For example, a height measured AT_MOST 800 still
        // comes out as the status bar height.
        return if (mode == MeasureSpec.EXACTLY) {
            size
        } else defaultSize
    }
}
