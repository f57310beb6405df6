package floatwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import floatcallback.FloatCallbacks
import floatcallback.OnViewCreated
import floatmode.ShowMode
import floatmode.SideMode
import floatpermission.FloatPermission
import kotlin.math.abs

/**
 * One app-wide float window, drawn over other apps through the window manager. init tracks the
 * app's activities so that a FOREGROUND window hides while the app is in the background and any
 * window hides while a filtered activity is on top.
 */
object FloatWindow {

    private var application: Application? = null
    private var startedCount = 0
    private var resumedClass: Class<*>? = null
    private var current: FloatView? = null

    @JvmStatic
    fun init(application: Application) {
        if (this.application != null) return
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedCount++
                current?.updateVisibility()
            }

            override fun onActivityResumed(activity: Activity) {
                resumedClass = activity.javaClass
                current?.updateVisibility()
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedCount > 0) startedCount--
                if (startedCount == 0) resumedClass = null
                current?.updateVisibility()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    /** Removes the window, if one is shown. */
    @JvmStatic
    fun dismiss() {
        val view = current ?: return
        current = null
        view.remove()
    }

    /** True while a window has been created and not dismissed (it may be hidden for a while). */
    @JvmStatic
    fun isCreated(): Boolean = current != null

    class Builder internal constructor(context: Context) {
        internal val context: Context = context.applicationContext ?: context
        internal var showMode = ShowMode.FOREGROUND
        internal var sideMode: SideMode? = null
        internal var gravity = Gravity.TOP or Gravity.START
        internal var offsetX = 0
        internal var offsetY = 0
        internal var layoutId = 0
        internal var viewCreated: OnViewCreated? = null
        internal val filters = mutableSetOf<Class<*>>()
        internal var callbacks: FloatCallbacks? = null

        fun setShowMode(mode: ShowMode) = apply { showMode = mode }

        fun setSideMode(mode: SideMode) = apply { sideMode = mode }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLayout(layoutId: Int, viewCreated: OnViewCreated? = null) = apply {
            this.layoutId = layoutId
            this.viewCreated = viewCreated
        }

        /** Activities over which the window hides. */
        fun setFilter(vararg classes: Class<*>) = apply { filters.addAll(classes) }

        fun registerCallbacks(callbacks: FloatCallbacks) = apply { this.callbacks = callbacks }

        fun show() {
            if (current != null) {
                callbacks?.onStateChanged(false, "float window already shown", current?.content)
                return
            }
            if (!FloatPermission.checkPermission(context)) {
                callbacks?.onStateChanged(false, "no overlay permission", null)
                return
            }
            if (layoutId == 0) {
                callbacks?.onStateChanged(false, "no layout set", null)
                return
            }
            val view = FloatView(this)
            current = view
            view.add()
        }
    }

    @SuppressLint("ViewConstructor")
    internal class FloatView(private val config: Builder) : FrameLayout(config.context) {
        private val windowManager = config.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = WindowManager.LayoutParams()
        private val touchSlop = ViewConfiguration.get(config.context).scaledTouchSlop
        val content: View = LayoutInflater.from(config.context).inflate(config.layoutId, this, false)
        private var downRawX = 0f
        private var downRawY = 0f
        private var downX = 0
        private var downY = 0
        private var dragging = false
        private var visibleNow = false

        init {
            addView(content)
            @Suppress("DEPRECATION")
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_PHONE
            params.format = PixelFormat.RGBA_8888
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = config.gravity
            params.x = config.offsetX
            params.y = config.offsetY
        }

        fun add() {
            try {
                windowManager.addView(this, params)
            } catch (e: RuntimeException) {
                current = null
                config.callbacks?.onStateChanged(false, e.message, null)
                return
            }
            config.viewCreated?.onCreated(content)
            config.callbacks?.onStateChanged(true, null, content)
            visibility = View.INVISIBLE
            updateVisibility()
        }

        fun remove() {
            try {
                windowManager.removeViewImmediate(this)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            config.callbacks?.dismiss()
        }

        fun updateVisibility() {
            val foreground = startedCount > 0
            val show = (config.showMode == ShowMode.ALL_TIME || foreground) &&
                    !(foreground && resumedClass != null && config.filters.contains(resumedClass))
            visibility = if (show) View.VISIBLE else View.GONE
            if (show && !visibleNow) {
                config.callbacks?.onAttached(content)
            }
            visibleNow = show
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            handleTouch(ev)
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked != MotionEvent.ACTION_DOWN) handleTouch(event)
            return true
        }

        private fun handleTouch(event: MotionEvent) {
            config.callbacks?.onDrag(content, event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    dragging = false
                    downRawX = event.rawX
                    downRawY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                        dragging = true
                        // From here on the window is placed by its top-left corner on the screen.
                        val location = IntArray(2)
                        getLocationOnScreen(location)
                        params.gravity = Gravity.TOP or Gravity.START
                        downX = location[0]
                        downY = location[1]
                        config.callbacks?.onDragStart(content, event)
                    }
                    if (dragging) {
                        params.x = downX + dx.toInt()
                        params.y = downY + dy.toInt()
                        updateLayout()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        dragging = false
                        if (config.sideMode == SideMode.RESULT_HORIZONTAL) {
                            val screenWidth = resources.displayMetrics.widthPixels
                            params.x = if (params.x + width / 2 < screenWidth / 2) 0 else screenWidth - width
                            updateLayout()
                        }
                        config.callbacks?.onDragEnd(content)
                    } else {
                        config.callbacks?.onFloatClick(content)
                    }
                }
                MotionEvent.ACTION_CANCEL -> dragging = false
            }
        }

        private fun updateLayout() {
            try {
                windowManager.updateViewLayout(this, params)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }
}
