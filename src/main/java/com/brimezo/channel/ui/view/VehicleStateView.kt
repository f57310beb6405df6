/*
 * Shows a slide-in status banner for one vehicle and hides it once its current state has been
 * acted on. bindVehicle compares the vehicle's state key with the one recorded in stateMap. A new
 * state with a description is bound and shown, and anything else is hidden. Tapping redo records
 * the state, plays the hide animation, then opens the plan detail page and logs an event.
 */
package com.brimezo.channel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.brimezo.channel.R
import com.brimezo.channel.data.model.plan.VehicleDetail
import com.brimezo.channel.databinding.ViewVehicleStateBinding
import com.brimezo.channel.ui.BrowserActivity
import app.util.AnalyticsHelper
import api.ApiUrls
import ui.AnimationAdapter

/**
 * 显示车辆状态的view
 */
class VehicleStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewVehicleStateBinding
    private var callback: VehicleStateCallback? = null
    private var vehicle: VehicleDetail? = null
    /**
     * Maps the vehicle key (id-license_no) to the state key (state_code-withdraw_status) last
     * acknowledged by redo. Entries are removed only by clearStateMap.
     */
    private val stateMap: MutableMap<String, String> = LinkedHashMap()
    /**
     * Stays true from hide until its animation ends or show is called. HideAnimationListener sets
     * the view GONE only while this is still true.
     */
    private var hiding = false

    private val redoClickListener = OnClickListener {
        // Recording the state first keeps the banner hidden on a later bindVehicle with the same
        // state code and withdraw status.
        vehicle?.let { stateMap[getVehicleKey()] = getStateKey() }
        hide(object : AnimationAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                // State code 22 opens the detail page by xq_order_id, and every other state uses
                // oid.
                vehicle?.let { navigateToDetail(if(it.state_code == 22) it.xq_order_id else it.oid) }
            }
        })
    }

    init {
        binding = ViewVehicleStateBinding.inflate(LayoutInflater.from(context), this, true)
        val dialogFrg = DialogFrg.DialogButton(context.getString(R.string.dialog_i_know))
        binding.setOnRedoClickListener(redoClickListener)
    }

    private fun navigateToDetail(id: String) {
        context.startActivity(BrowserActivity.createIntent(context, String.format(ApiUrls.URL_PLAN_DETAIL, id)))
        // 数据埋点
        AnalyticsHelper.trackEvent(context, "plan_plan_click")
    }

    private fun getVehicleKey(): String {
        val vehicle: VehicleDetail = vehicle?: return ""
        // For id 7 and license AB123 the key is 7-AB123.
        return "" + vehicle.id + "-" + vehicle.license_no
    }

    private fun getStateKey(): String {
        val vehicle: VehicleDetail = vehicle?: return ""
        return "" + vehicle.state_code + "-" + vehicle.withdraw_status
    }

    /**
     * 清理状态缓存
     */
    fun clearStateMap() {
        // After clearing, every vehicle's current state counts as new again on its next bind.
        stateMap.clear()
    }

    /**
     * 隐藏
     * @param listener Animation.AnimationListener?
     */
    fun hide(listener: Animation.AnimationListener? = null) {
        // A view that is already gone is left alone, and the caller's listener is then never
        // called.
        if (visibility == GONE) return
        hiding = true
        animation = AnimationUtils.loadAnimation(context, R.anim.vehicle_state_out)
        animation.setAnimationListener(HideAnimationListener(listener, this))
        startAnimation(animation)
    }

    fun show() {
        // When the view is already fully shown, visibility is only reported again and the slide-in
        // is not replayed.
        if (visibility == VISIBLE && !hiding) {
            callback?.onVisibilityChanged(true)
            return
        }
        // Clearing the flag means a hide that is still animating ends without setting the view
        // GONE, so a show issued mid-hide keeps the banner visible.
        hiding = false
        animation = AnimationUtils.loadAnimation(context, R.anim.vehicle_state_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                callback?.onVisibilityChanged(true)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(animation)
    }

    fun bindVehicle(vehicle: VehicleDetail) {
        this.vehicle = vehicle
        if (needsRebind()) {
            // The text is drawn in fake bold only for state codes 3 and 4.
            binding.textView.paint.isFakeBoldText = 3 == this.vehicle?.state_code || 4 == this.vehicle?.state_code
            binding.vehicleDetail = vehicle
            binding.executePendingBindings()
            show()
        } else {
            hide()
        }
    }

    /**
     * 是否需要刷新
     * @return Boolean
     */
    private fun needsRebind(): Boolean {
        val vehicle: VehicleDetail = vehicle?: return true
        val state = stateMap[getVehicleKey()]
        // A changed state still stays hidden when the description is empty. For example, a
        // recorded 3-0 against a current 4-0 with a description shows the banner.
        if (getStateKey() != state) {
            //描述为空就不显示
            if (vehicle.desc.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    private class HideAnimationListener(private val listener: Animation.AnimationListener?, private val view: VehicleStateView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            listener?.onAnimationStart(animation)
        }

        /**
         * The caller's listener runs before the view is set GONE and the callback reports false,
         * unless show has been called since the hide started.
         */
        override fun onAnimationEnd(animation: Animation?) {
            listener?.onAnimationEnd(animation)
            if (view.hiding) {
                view.hiding = false
                view.visibility = View.GONE
                view.callback?.onVisibilityChanged(false)
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
            listener?.onAnimationRepeat(animation)
        }
    }

    interface VehicleStateCallback {
        /**
         * view是否显示的回调
         * @param visible true 表示显示，false表示隐藏
         */
        fun onVisibilityChanged(visible: Boolean)
    }

    fun setOnVehicleStateCallback(callback: VehicleStateCallback) {
        this.callback = callback
    }
}
