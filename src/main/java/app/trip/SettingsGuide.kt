/*
 * Scrolls a NestedScrollView to the top and then, after a delay, shows a guide over the target
 * view. The tip's horizontal offset is computed from the tip's measured width.
 */
package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import app.util.AndroidUtils
import app.util.MainHandler
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.databinding.ComponentSettingsGuideBinding

class SettingsGuide(view: View,private val scrollView:NestedScrollView, callback:GuideBuilder.OnVisibilityChangedListener) :BaseGuide(callback){
    private lateinit var dataBinding: ComponentSettingsGuideBinding
    private val  guideView  = GuideBuilder().setTargetView(view).setAlpha(150).setHighTargetCorner(50).setHighTargetPadding(0).setAutoDismiss(false).addComponent(this).setOnVisibilityChangedListener(this).createGuide()

    override fun getView(inflater: LayoutInflater): View {
        dataBinding = ComponentSettingsGuideBinding.inflate(inflater,null,false)
        dataBinding.clickListener = View.OnClickListener { guideView.dismiss() }
        return dataBinding.root
    }

    /**
     * This reads dataBinding, so it must run after getView, or the lateinit read throws. Example:
     * a 1080 px screen and a 600 px tip give (1080 - 600) / 2 = 240 px, which is converted to dp
     * and negated.
     */
    override fun getXOffset(): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        // shift left so the tip sits centred on the screen
        return -SizeUtils.px2dp(((screenWidth - AndroidUtils.measureView(dataBinding.root).width) / 2).toFloat())
    }

    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 48

    fun scrollToTopAndShow(activity: Activity) {
        scrollView.smoothScrollTo(0, 0)
        // The 500 ms wait gives the smooth scroll time to move before the guide is shown.
        MainHandler.postDelayed({ guideView.show(activity) }, 500)
    }
}
