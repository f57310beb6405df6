package com.brimezo.channel.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

/**
 * Rings that grow from the centre and fade out, behind the driving page's speed. The faster the
 * car (setSpeed, km/h), the more often a ring starts and the faster it grows; at 0 no ring starts
 * and the ones under way run out. reset clears all rings and stops the animation.
 */
class SpeedRippleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    /** Progress 0..1 of each ring under way, oldest first. */
    private val ripples = ArrayList<Float>()
    private var speed = 0
    private var sinceLastRipple = 0f
    private var lastFrameTime = 0L

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { onFrame() }
    }

    fun setSpeed(speed: Int) {
        this.speed = if (speed < 0) 0 else speed
        if (this.speed > 0 && !animator.isStarted) {
            lastFrameTime = System.currentTimeMillis()
            sinceLastRipple = rippleInterval()
            animator.start()
        }
    }

    fun reset() {
        animator.cancel()
        speed = 0
        ripples.clear()
        sinceLastRipple = 0f
        invalidate()
    }

    /** Seconds between two rings: 2 s when crawling, down to 0.4 s from 130 km/h on. */
    private fun rippleInterval(): Float = 2f - min(speed, 130) * 1.6f / 130f

    /** Share of the full radius a ring grows per second: 0.5 when crawling, 1.5 at speed. */
    private fun growthRate(): Float = 0.5f + min(speed, 130) / 130f

    private fun onFrame() {
        val now = System.currentTimeMillis()
        val elapsed = (now - lastFrameTime) / 1000f
        lastFrameTime = now
        val growth = growthRate() * elapsed
        for (i in ripples.indices) {
            ripples[i] = ripples[i] + growth
        }
        ripples.removeAll { it >= 1f }
        if (speed > 0) {
            sinceLastRipple += elapsed
            if (sinceLastRipple >= rippleInterval()) {
                sinceLastRipple = 0f
                ripples.add(0f)
            }
        } else if (ripples.isEmpty()) {
            animator.cancel()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        for (progress in ripples) {
            paint.alpha = ((1f - progress) * 255).toInt()
            canvas.drawCircle(cx, cy, maxRadius * progress, paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }
}
