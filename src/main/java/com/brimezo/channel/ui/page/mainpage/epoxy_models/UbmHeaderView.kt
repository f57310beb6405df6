/*
 * A ConstraintLayout header that inflates its own binding and, when setupContent is called, fills
 * a top-right corner slot chosen by displayMode and a center slot chosen by viewType. Callers must
 * set viewType, the counters and any lateinit values the chosen modes read before calling
 * setupContent. The corner and center child views are created lazily and reused on later calls,
 * while setting hint views are cached in a map keyed by hint type value. The listener properties
 * fire from click handlers and when a hint view is first created.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.brimezo.channel.databinding.ViewMainHeaderUbmBinding
import com.brimezo.channel.ui.page.mainpage.models.UbmHeadViewType
import com.brimezo.channel.ui.page.mainpage.views.JoinPlanDaysView
import com.brimezo.channel.ui.page.mainpage.views.MainHeaderUbmInfoView
import com.brimezo.channel.ui.page.mainpage.views.SettingHintView
import com.brimezo.channel.ui.page.mainpage.views.SettingHintView.HintType
import com.brimezo.channel.ui.page.mainpage.views.ToEffectiveDaysView

import app.util.dp

class UbmHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached only to the NORMAL-mode info view in setupContent, so it never fires while no info
     * view exists.
     */
    var infoClickListener: (() -> Unit)? = null
    /**
     * Fires only when a hint view of that type is newly created, which happens again after
     * clearSettingHints resets the cache.
     */
    var settingHintAddedListener: ((SettingHintView.HintType) -> Unit)? = null
    var settingHintClickListener: ((SettingHintView.HintType) -> Unit)? = null

    /**
     * Passing this as the parent attaches the inflated layout straight to this header.
     */
    val binding = ViewMainHeaderUbmBinding.inflate(LayoutInflater.from(context), this)
    private var ubmInfoView: MainHeaderUbmInfoView? = null
    private var joinPlanDaysView: JoinPlanDaysView? = null
    private var toEffectiveDaysView: ToEffectiveDaysView? = null
    private var levelIconView: ImageView? = null

    /**
     * Any value other than 1, 2 or 3 empties the corner container in updateTopView.
     */
    var displayMode = 0 // 0-none, 1-level, 2-effectiveDays, 3-joinDays
    var joinPlanDays = 0
    var toEffectiveDays = 0
    /**
     * Read only when displayMode is 1; otherwise it may stay unset without throwing.
     */
    lateinit var userLevelIcon: String

    /**
     * These three are read only when viewType is NORMAL.
     */
    lateinit var ubmMileage: CharSequence
    lateinit var ubmDuration: CharSequence
    lateinit var ubmScore: CharSequence
    lateinit var viewType: UbmHeadViewType

    /**
     * 自动设置 和 权限设置 提示 (HashMap)
     */
    private val settingHints = hashMapOf<String, SettingHintView?>(HintType.AUTO.value to null, HintType.PERMISSION.value to null)

    fun setCenterView(view: View) {
        binding.centerContainer.removeAllViews()
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        binding.centerContainer.addView(view, layoutParams)
    }

    /**
     *  添加 授权提示 View
     */
    fun addSettingHint(headViewType: UbmHeadViewType, layoutParams: FrameLayout.LayoutParams) {
        // Every viewType other than AUTO_SETTING maps to the PERMISSION hint.
        val hintType = if (headViewType == UbmHeadViewType.AUTO_SETTING) HintType.AUTO else HintType.PERMISSION
        // A cached view is reused, so the added listener does not fire again for the same type.
        if (settingHints[hintType.value] == null) {
            val hintView = SettingHintView(context)
            hintView.setViewType(hintType)
            hintView.setButtonClickListener {
                settingHintClickListener?.invoke(hintType)
            }
            settingHints[hintType.value] = hintView
            settingHintAddedListener?.invoke(hintType)
        }
        layoutParams.marginStart = 10f.dp
        layoutParams.marginEnd = 10f.dp
        // The cached view must not already have a parent, because addView throws in that case;
        // updateCenterContainer clears the container first.
        binding.centerContainer.addView(settingHints[hintType.value], layoutParams)
    }

    /**
     * Widths and margins arrive in dp, e.g. the join days view uses 130 by 100 with 12 top and 14
     * right, and any previous corner view is replaced.
     */
    fun addCornerView(v: View, widthDp: Int, heightDp: Int, marginTopDp: Int, marginRightDp: Int) {
        val width = widthDp.dp
        val height = heightDp.dp
        val topMargin = marginTopDp.dp
        val rightMargin = marginRightDp.dp
        val layoutParams =
            FrameLayout.LayoutParams(width, height)
        layoutParams.topMargin = topMargin
        layoutParams.rightMargin = rightMargin

        binding.topRightContainer.removeAllViews()
        binding.topRightContainer.addView(v, layoutParams)
    }

    /**
     * @param levelTxt string of user level text
     */
    fun setUserLevel(levelTxt: CharSequence) {
        binding.userInfo.setUserLevel(levelTxt)
    }
    fun setPlateNo(str: CharSequence) {
        binding.userInfo.setPlateNo(str)
    }
    fun setUserName(name: CharSequence) {
        binding.userInfo.setUserName(name)
    }

    /**
     * The top slot is filled before the center slot; the click listener is attached afterwards so
     * that a freshly created NORMAL info view receives it.
     */
    fun setupContent() {
        updateTopView()
        updateCenterContainer()
        ubmInfoView?.setOnClickListener {
            infoClickListener?.invoke()
        }

    }

    /**
     * 清空授权提示列表
     */
    private fun clearSettingHints() {
        // Keys are kept and only the values are nulled, so the next addSettingHint builds a new
        // view and fires the added listener again.
        settingHints.forEach { (key) ->
            settingHints[key] = null
        }
    }

    private fun updateCenterContainer() {
        binding.centerContainer.removeAllViews()
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // The data and hint modes get a 90 dp tall center area, every other type gets 46 dp.
        val containerHeight = when (viewType) {
            UbmHeadViewType.NORMAL -> {
                // 如果显示常规UBM数据则--删除提示
                clearSettingHints()

                if (ubmInfoView == null) {
                    ubmInfoView = MainHeaderUbmInfoView(context)
                }
                // setCenterView clears the container again and adds the view at full width with
                // wrapped height.
                setCenterView(ubmInfoView!!)
                ubmInfoView?.setUbmMileage(ubmMileage)
                ubmInfoView?.setUbmDuration(ubmDuration)
                ubmInfoView?.setUbmScore(ubmScore)
                90
            }
            UbmHeadViewType.AUTO_SETTING, UbmHeadViewType.PERMISSION_SETTING -> {
                addSettingHint(viewType, layoutParams)
                90
            }
            else -> {
                clearSettingHints()
                46
            }
        }
        // The height is changed in place on the existing layout params, so requestLayout is needed
        // to apply it.
        binding.centerContainer.layoutParams.height = containerHeight.dp
        binding.centerContainer.requestLayout()
    }

    private fun addJoinPlanDaysView() {
        if (joinPlanDaysView == null) {
            joinPlanDaysView = JoinPlanDaysView(context)
        }
        addCornerView(joinPlanDaysView!!, 130, 100, 12, 14)
        joinPlanDaysView?.setJoinPlanDays(joinPlanDays)
    }

    private fun addToEffectiveDaysView() {
        if (toEffectiveDaysView == null) {
            toEffectiveDaysView = ToEffectiveDaysView(context)
        }
        addCornerView(toEffectiveDaysView!!, 120, 92, 20, 14)
        toEffectiveDaysView?.setToEffectiveDays(toEffectiveDays)
    }

    private fun updateTopView() {
        when (displayMode) {
            1 -> {
                // level icon
                loadLevelIcon()
            }
            2 -> {
                // effective days
                addToEffectiveDaysView()
            }
            3 -> {
                // join days
                addJoinPlanDaysView()
            }
            else -> binding.topRightContainer.removeAllViews()
        }
    }

    private fun loadLevelIcon() {
        if (levelIconView == null) {
            levelIconView = ImageView(context)
        }
        addCornerView(levelIconView!!, 74, 74, 38, 30)
        // Glide.with(this) scopes the load to this view, and each call reloads the icon into the
        // reused ImageView.
        Glide.with(this)
            .load(userLevelIcon)
            .into(levelIconView!!)
    }

}
