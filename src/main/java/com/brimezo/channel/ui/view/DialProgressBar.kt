/*
 * Draws a dial gauge: a background arc, a progress arc and a thin outer ring over the same angle,
 * a dot at the ring's tip, and a bitmap stretched over the whole view. Setting progress starts a
 * ValueAnimator from 0 to progress/max. Each frame stores that fraction in animatedProgress and
 * invalidates, and onDraw multiplies sweepAngle by it. onSizeChanged derives the geometry from the
 * width and the stroke, gap and dot values, while the paints take their colors and widths once
 * during construction.
 */
package com.brimezo.channel.ui.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brimezo.channel.R
import app.util.AndroidUtils
import com.blankj.utilcode.util.SizeUtils

class DialProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    // 底盘弧长，默认是240°
    private var sweepAngle: Float = 240f
    // 开始位置，默认是150°
    private var startAngle: Float = 150f
    private var backgroundColor: Int = 0
    // 底盘的笔宽
    private var strokeWidth: Float = 0f
    // 进度条颜色
    private var progressColor: Int = 0

    // 仪表盘内外渐变的Progress值, 范围0到max
    var progress: Float = 0f
        set(value) {
            // Values above max re-enter the setter with max, so 500 with max 360 stores 360. An
            // unchanged value returns early.
            if (value > max) {
                progress = max
                return
            }

            if (field == value) return

            field = value

            // Every accepted change animates from 0, not from the previous value: with max 360,
            // setting 180 animates the fraction 0 to 0.5, so the progress arc grows from 0° to
            // 120° of the default 240° sweep.
            animateProgress(0f, field / max, animDuration)
        }

    // 渐变Progress的最大值，默认360，外部设置进来
    var max: Float = 360f
        set(value) {
            // Only redraws; animatedProgress is not recomputed, so the drawn fraction changes only
            // when progress is next set.
            field = value
            invalidate()
        }

    // 底盘小圆点距离圆心的偏移量
    private var dotOffset: Float = 0f
    // 底盘小圆点的半径
    private var dotRadius: Float = 0f

    // 外环与底盘之间的间距
    private var gap: Float = 0f
    // 外环的笔宽
    private var outerStrokeWidth: Float = 0f
    // 半径
    private var radius: Float = 0f
    private var radiusFromWidth = false
    private var dotOffsetFromWidth = false
    // 仪表盘的前景图
    private var foregroundResId: Int = 0

    // 仪表盘内外渐变的Progress值 / 外部设置进来的MAX = 当前仪表盘百分比进度值
    private var animatedProgress: Float = 0f

    // Paints
    private val backgroundPaint = Paint()
    private val bitmapPaint = Paint()
    private val progressPaint = Paint()
    private val outerPaint = Paint()
    private val dotPaint = Paint()

    private val center = Point()
    private val bounds = RectF()

    // 圆弧区域区域 和外圈圆弧区域
    private val arcRect = RectF()
    /**
     * A square with side 2 × dotOffset around the center, so the outer ring's radius equals the
     * dot's distance from the center.
     */
    private val outerArcRect = RectF()

    private val bitmapSrcRect = Rect()

    // 全局动画时长 单位ms
    var animDuration = 1000L

    init {
        // Attributes must be read first, because initPaints copies the colors and stroke widths
        // into the paints only once.
        readAttributes(attrs)
        initPaints()
    }

    // 下标为 R.styleable.DialProgressBar 中各属性的位置
    private fun readAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DialProgressBar)
        // Read before progress, so the animation that the progress setter starts here already uses
        // the attribute duration.
        animDuration = array.getInt(R.styleable.DialProgressBar_dialAnimTime, 1000).toLong()
        // max is set before progress so that the setter clamps against the attribute value.
        max = array.getFloat(R.styleable.DialProgressBar_dialMax, 360f)
        progress = array.getFloat(R.styleable.DialProgressBar_dialProgress, 0f)
        progressColor = array.getColor(
            R.styleable.DialProgressBar_dialProgressColor,
            Color.WHITE
        )
        backgroundColor = array.getColor(
            R.styleable.DialProgressBar_dialBackgroundColor,
            0x26000000
        )

        foregroundResId =
            array.getResourceId(
                R.styleable.DialProgressBar_dialForeground,
                R.drawable.weekly_detail_basic_progress_foreground
            )

        strokeWidth = array.getDimension(
            R.styleable.DialProgressBar_dialStrokeWidth,
            AndroidUtils.dpToPx(15f).toFloat()
        )
        outerStrokeWidth = array.getDimension(
            R.styleable.DialProgressBar_dialOuterStrokeWidth, AndroidUtils.dpToPx(1f).toFloat()
        )
        gap = array.getDimension(R.styleable.DialProgressBar_dialGap, AndroidUtils.dpToPx(5f).toFloat())
        dotRadius =
            array.getDimension(R.styleable.DialProgressBar_dialDotRadius, AndroidUtils.dpToPx(2f).toFloat())
        // A zero radius or dotOffset is a marker telling onSizeChanged to compute the value from
        // the view width.
        radius = array.getDimension(R.styleable.DialProgressBar_dialRadius, 0f)
        dotOffset = array.getDimension(R.styleable.DialProgressBar_dialDotOffset, 0f)
        startAngle = array.getFloat(R.styleable.DialProgressBar_dialStartAngle, 150f)
        sweepAngle = array.getFloat(R.styleable.DialProgressBar_dialSweepAngle, 240f)
        array.recycle()
    }

    // 初始化paint
    private fun initPaints() {
        // 中间图片
        bitmapPaint.isAntiAlias = true
        // 底盘画笔
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.color = backgroundColor
        backgroundPaint.strokeCap = Paint.Cap.BUTT
        backgroundPaint.strokeWidth = strokeWidth

        // 仪表盘进度画笔
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.color = progressColor
        progressPaint.strokeCap = Paint.Cap.BUTT
        progressPaint.strokeWidth = strokeWidth

        // 外环画笔
        outerPaint.isAntiAlias = true
        outerPaint.style = Paint.Style.STROKE
        outerPaint.strokeWidth = outerStrokeWidth
        outerPaint.strokeCap = Paint.Cap.BUTT
        outerPaint.color = ContextCompat.getColor(context, R.color.colorWhite)

        // 底盘内圆点画笔
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
    }

    // 绘制仪表盘
    private fun drawDial(canvas: Canvas) {
        // 当前rate
        val currentRate = animatedProgress
        // 进度条当前角度
        val currentSweepAngle = sweepAngle * currentRate

        canvas.save()

        // 将画布的坐标系旋转特定的角度
        canvas.rotate(startAngle, center.x.toFloat(), center.y.toFloat())

        // 会根据坐标系进行旋转
        // 绘制底盘
        canvas.drawArc(arcRect, 0f, sweepAngle, false, backgroundPaint)
        // 进度条
        canvas.drawArc(arcRect, 0f, currentSweepAngle, false, progressPaint)
        // 绘制外环
        canvas.drawArc(outerArcRect, 0f, currentSweepAngle, false, outerPaint)

        // 旋转画布到当前角度，圆点跟笔一起移动
        canvas.rotate(currentSweepAngle, center.x.toFloat(), center.y.toFloat())

        // 绘制底盘圆点
        canvas.drawCircle(
            center.x + dotOffset, center.y.toFloat(),
            dotRadius, dotPaint
        )
        // Undoes both rotations so that drawCenterImage draws unrotated.
        canvas.restore()
    }

    private fun drawCenterImage(canvas: Canvas) {
        // The resource is decoded on every draw; the whole bitmap is scaled into bounds, which
        // covers the full view.
        val bitmap = BitmapFactory.decodeResource(context.resources, foregroundResId)
        bitmapSrcRect.set(0, 0, bitmap.width, bitmap.height)
        canvas.drawBitmap(bitmap, bitmapSrcRect, bounds, bitmapPaint)
    }

    @SuppressLint("SwitchIntDef")
    private fun resolveDialSize(measureSpec: Int, defSize: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        var dstSize = defSize
        // UNSPECIFIED keeps defSize. AT_MOST caps it, so a 300 px default with a 200 px limit
        // gives 200, while EXACTLY always takes the spec size.
        when (mode) {
            MeasureSpec.AT_MOST -> {
                dstSize = defSize.coerceAtMost(size)
            }
            MeasureSpec.EXACTLY -> {
                dstSize = size
            }
        }
        return dstSize
    }

    private fun animateProgress(from: Float, to: Float, duration: Long) {
        // 动画起始和结束百分比 ,时长
        val valueAnimator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        // 更新监听
        valueAnimator.addUpdateListener { valueAnimator ->
            // 更新 progress
            animatedProgress = valueAnimator.animatedValue as Float
            invalidate()
        }
        valueAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制各个部分
        drawDial(canvas)
        drawCenterImage(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides the size chosen by super, using 252dp by 194dp when the parent does not fix
        // the size.
        setMeasuredDimension(
            resolveDialSize(
                widthMeasureSpec,
                SizeUtils.dp2px(252f)
            ),
            resolveDialSize(
                heightMeasureSpec,
                SizeUtils.dp2px(194f)
            )
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 获取参考中点
        center.x = w / 2
        // Both coordinates come from the width.
        center.y = w / 2

        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        if (radius == 0f || radiusFromWidth) {
            radiusFromWidth = true
            //需要减去底盘 画笔一半的宽度
            radius = w / 2f - strokeWidth / 2f
        }

        //设置底盘和进度条的绘制区域（通过圆心点位与半径）
        arcRect.apply {
            left = (center.x - radius)
            right = (center.x + radius)
            top = (center.x - radius)
            bottom = (center.x + radius)
        }

        if (dotOffset == 0f || dotOffsetFromWidth) {
            dotOffsetFromWidth = true
            // Places the outer ring a gap inside the inner edge of the dial stroke: radius 280,
            // stroke 40, gap 10 and ring width 2 give 280 − 20 − 10 − 1 = 249. Like radius, it is
            // recomputed on each size change when not set by attribute.
            dotOffset = radius - strokeWidth / 2f - gap - outerStrokeWidth / 2f
        }

        //设置外环的绘制区域
        outerArcRect.apply {
            left = (center.x - dotOffset)
            right = (center.x + dotOffset)
            top = (center.x - dotOffset)
            bottom = (center.x + dotOffset)
        }
    }

    companion object
}
