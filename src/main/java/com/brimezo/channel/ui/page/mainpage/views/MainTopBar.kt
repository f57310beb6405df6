/*
 * A main-page top bar whose background fades from transparent to white, while its title and icon
 * fade from white to dark, as a linked RecyclerView scrolls. The click listeners are plain
 * properties read at click time, so they can be set or replaced after construction. The fade only
 * runs once setupScrollStyle has been called; until then the bar keeps the transparent style
 * applied in init. User info and the unread flag are passed straight into the data binding.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.databinding.ViewMainTopBarBinding
import com.google.android.material.animation.ArgbEvaluatorCompat

class MainTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMainTopBarBinding

    @ColorInt
    private val transparentColor: Int

    @ColorInt
    private val titleColor: Int

    @ColorInt
    private val iconColor: Int

    var onClickUserInfoListener: ((View) -> Unit)? = null
    var onClickCustomerServiceListener: ((View) -> Unit)? = null
    var onClickMessageCenterListener: ((View) -> Unit)? = null

    init {
        binding = ViewMainTopBarBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // The title is capped at one third of the value returned by ScreenUtils.getScreenWidth().
        binding.titleText.maxWidth = ScreenUtils.getScreenWidth() / 3

        // These colours are resolved once; titleColor and iconColor come from the same resource.
        transparentColor = ContextCompat.getColor(context, R.color.colorTrans)
        titleColor = ContextCompat.getColor(context, R.color.black85)
        iconColor = ContextCompat.getColor(context, R.color.black85)

        binding.userInfoLayout.setOnClickListener { view ->
            onClickUserInfoListener?.invoke(view)
        }

        binding.customerServiceLayout.customerServiceButton.setOnClickListener { view ->
            onClickCustomerServiceListener?.invoke(view)
        }

        binding.messageCenterButton.setOnClickListener { view ->
            onClickMessageCenterListener?.invoke(view)
        }

        // The bar starts fully transparent, which matches what the scroll listener computes at
        // offset zero.
        applyColors(transparentColor, Color.WHITE, Color.WHITE)
    }

    /**
     * 绑定滚动样式
     * 支持通过 RecyclerView 和 StatusBar 进行绑定联动
     */
    fun setupScrollStyle(recyclerView: RecyclerView, setStatusBarStyle: (dark: Boolean) -> Unit) {
        // Each call adds another listener, and none is removed here.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private val argbEvaluator = ArgbEvaluatorCompat()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The fade distance equals the bar container's own height.
                val trackHeight = binding.topBarContainer.height
                // 未完成布局
                if (trackHeight == 0) {
                    applyColors(transparentColor, Color.WHITE, Color.WHITE)
                    setStatusBarStyle(false)
                    return
                }
                // This is the total scrolled distance of the list, not the last dy, so the colours
                // follow scroll position.
                val scrollOffset: Int = recyclerView.computeVerticalScrollOffset()
                when {
                    // 滚动超过顶部区域高度，切换为白底样式
                    scrollOffset >= trackHeight -> {
                        applyColors(Color.WHITE, titleColor, iconColor)
                        setStatusBarStyle(true)
                    }

                    else -> {
                        // For example, a 200px bar scrolled 50px gives a fraction of 0.25, so each
                        // colour is a quarter of the way from its top value to its
                        // white-background value.
                        val fraction = scrollOffset.toFloat() / trackHeight
                        applyColors(
                            argbEvaluator.evaluate(
                                fraction, transparentColor, Color.WHITE
                            ),
                            argbEvaluator.evaluate(fraction, Color.WHITE, titleColor),
                            argbEvaluator.evaluate(fraction, Color.WHITE, iconColor)
                        )
                        // dark is passed as true only once the bar is fully white, and stays false
                        // throughout the fade.
                        setStatusBarStyle(false)
                    }
                }
            }
        })
    }

    private fun applyColors(
        @ColorInt background: Int, @ColorInt text: Int, @ColorInt icon: Int
    ) {
        binding.topBarContainer.setBackgroundColor(background)
        binding.titleText.setTextColor(text)
        // A single-colour tint list applies the same icon colour in every state.
        binding.iconImage.imageTintList = ColorStateList.valueOf(icon)
    }

    fun setUnreadMsg(unreadMsg: Boolean?) {
        binding.setUnreadMsg(unreadMsg)
    }

    fun setUserInfo(userInfo: User?) {
        binding.setUser(userInfo)
    }
}
