/*
 * Draws a dial-shaped progress indicator. It has a base bitmap, a thick arc and a thin arc that
 * grow with progress, a dot at the tip of the arc, and a mask bitmap drawn last over everything.
 * The arc covers 240 degrees, starting at 150 degrees. Setting value clamps it to maxValue and
 * animates progressFraction from 0 to value / maxValue, invalidating on every frame. onSizeChanged
 * works out every bound from the view width only, so all the circles share one centre at (w/2,
 * w/2).
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.aichejia.channel.R
import com.brimezo.channel.R.styleable
import com.blankj.utilcode.util.SizeUtils

class MainHeaderDialProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {

    private var radius: Float = 0f
    private var dotOffset: Float = 0f
    private var strokeWidth: Int = 0
    private var thinStrokeWidth: Int = 0
    private var color: Int = 0
    private var padding = 0
    private var dotRadius = 0

    private var progressFraction: Float = 0f

    /**
     * These are canvas degrees, with 0 at three o'clock and angles growing clockwise. The arc runs
     * from 150 to 390, which is 30, so a 120 degree gap stays open at the bottom.
     */
    private val startAngle = 150
    private val sweepAngle = 240

    private val basePaint = Paint()
    private val progressPaint = Paint()
    private val thinProgressPaint = Paint()
    private val dotPaint = Paint()

    private val center = Point()
    private val baseBounds = RectF()
    private val progressBounds = RectF()
    private val thinProgressBounds = RectF()
    private val bitmapBounds = Rect()

    var animTime: Long = 1000

    /**
     * This setter only redraws. It does not rerun the progress animation, so the fraction already
     * on screen stays until value changes.
     */
    var maxValue: Float = 360f
        set(v) {
            field = v
            invalidate()
        }

    /**
     * The value is capped at maxValue, and an unchanged value is ignored. The animation always
     * starts from 0, not from the previous fraction. For example, with maxValue 366, a value of
     * 400 is stored as 366 and the bar animates to fraction 1.
     */
    var value: Float = 180f
        set(v) {
            val newV = if (v > maxValue) maxValue else v
            if (field == newV) return
            field = newV
            animateProgress(0f, newV / maxValue, animTime)
        }

    init {
        // Attributes are read before initPaints because the paints copy color and the stroke
        // widths set in readAttributes. Assigning value there already starts an animation during
        // construction.
        readAttributes(attributeSet)
        initPaints()
    }

    private fun drawProgressArc(canvas: Canvas) {
        val curAngle = sweepAngle * progressFraction
        canvas.save()
        // Rotating the canvas by startAngle lets both arcs begin at 0 degrees in the rotated
        // frame. They share the same sweep, so they always end together.
        canvas.rotate(startAngle.toFloat(), center.x.toFloat(), center.y.toFloat())
        canvas.drawArc(progressBounds, 0f, curAngle, false, progressPaint)
        canvas.drawArc(thinProgressBounds, 0f, curAngle, false, thinProgressPaint)
        canvas.restore()
    }

    private fun drawBaseBitmap(canvas: Canvas) {
        val baseBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.main_header_progress_base
        )
        bitmapBounds.set(0, 0, baseBitmap.width, baseBitmap.height)
        // The whole bitmap is scaled to baseBounds, which covers the entire view, so it stretches
        // with the view size.
        canvas.drawBitmap(baseBitmap, bitmapBounds, baseBounds, basePaint)
    }

    private fun drawDot(canvas: Canvas) {
        val curAngle = sweepAngle * progressFraction
        canvas.save()
        // After rotating to the current tip angle, the dot is drawn dotOffset to the right of the
        // centre. dotOffset is exactly the thin arc's radius, so the dot sits on the thin arc.
        canvas.rotate((startAngle + curAngle), center.x.toFloat(), center.y.toFloat())
        canvas.drawCircle(center.x + dotOffset, center.y.toFloat(), dotRadius.toFloat(), dotPaint)
        canvas.restore()
    }

    private fun drawMaskBitmap(canvas: Canvas) {
        val mask = BitmapFactory.decodeResource(context.resources, R.drawable.main_header_progress_mask)
        bitmapBounds.set(0, 0, mask.width, mask.height)
        canvas.drawBitmap(mask, bitmapBounds, baseBounds ,basePaint)
    }

    private fun measureDimension(measureSpec: Int, desiredSize: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            // AT_MOST takes the smaller of the desired size and the limit, and UNSPECIFIED uses
            // the desired size.
            MeasureSpec.AT_MOST -> minOf(desiredSize, specSize)
            else -> desiredSize
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, styleable.MainHeaderDialProgressBar)
        // animTime is read first so that the initial animation started by the value setter uses
        // it. maxValue comes before value so that the clamp and the fraction use the attribute's
        // maximum.
        animTime = arr.getInt(styleable.MainHeaderDialProgressBar_animTime, 1000).toLong()
        maxValue = arr.getFloat(styleable.MainHeaderDialProgressBar_maxValue, 360f)
        value = arr.getFloat(styleable.MainHeaderDialProgressBar_value, 180f)
        arr.recycle()
        // These sizes are fixed in dp and cannot be set by attributes.
        strokeWidth = SizeUtils.dp2px(8f)
        thinStrokeWidth = SizeUtils.dp2px(0.6f)
        color = ContextCompat.getColor(context, R.color.colorWhite)
        padding = SizeUtils.dp2px(3f)
        dotRadius = SizeUtils.dp2px(2f)
    }

    private fun initPaints() {
        basePaint.apply {
            isAntiAlias = true
        }
        progressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = this@MainHeaderDialProgressBar.color
            strokeCap = Paint.Cap.BUTT
            strokeWidth = this@MainHeaderDialProgressBar.strokeWidth.toFloat()
        }
        thinProgressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = thinStrokeWidth.toFloat()
            strokeCap = Paint.Cap.BUTT
            color = this@MainHeaderDialProgressBar.color
        }
        dotPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = this@MainHeaderDialProgressBar.color
        }
    }

    private fun animateProgress(startValue: Float, endValue: Float, duration: Long) {
        val animator = ValueAnimator.ofFloat(startValue, endValue)
            .setDuration(duration)
        animator.addUpdateListener {
            progressFraction = it.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBaseBitmap(canvas)
        drawProgressArc(canvas)
        drawDot(canvas)
        drawMaskBitmap(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // At the default 130×100dp the circle is 130dp across, so it reaches past the bottom edge.
        // Only the bottom gap lies out there, though: the lowest arc ends are about 65 + 61 × sin
        // 30° = 95.5dp down, plus a 4dp half stroke, which stays within 100dp.
        val desiredWidth = SizeUtils.dp2px(130f)
        val desiredHeight = SizeUtils.dp2px(100f)
        val width = measureDimension(widthMeasureSpec, desiredWidth)
        val height = measureDimension(heightMeasureSpec, desiredHeight)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        radius = w / 2f
        center.y = w / 2
        center.x = w / 2
        baseBounds.set(0f, 0f, w.toFloat(), h.toFloat())

        // The thick arc is inset by half its stroke so the stroke stays inside the width. The
        // bounds are a square built from the width, whatever the height is.
        progressBounds.left = strokeWidth / 2f
        progressBounds.right = w - strokeWidth / 2f
        progressBounds.top = progressBounds.left
        progressBounds.bottom = progressBounds.right

        // For example, w = 130dp, an 8dp stroke and 3dp padding give 65 − 8 − 3 = 54dp.
        dotOffset = radius - strokeWidth - padding

        thinProgressBounds.left = (strokeWidth + padding).toFloat()
        thinProgressBounds.top = thinProgressBounds.left
        // The thin arc starts at stroke plus padding and spans 2 × dotOffset. Its centre is then
        // w/2, so it is concentric with the thick arc.
        thinProgressBounds.right = dotOffset * 2f + thinProgressBounds.left
        thinProgressBounds.bottom = thinProgressBounds.right
    }
}
