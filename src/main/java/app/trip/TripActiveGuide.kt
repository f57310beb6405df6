/*
 * Scrolls just far enough for the anchor view and an extra offset to fit above the screen's bottom
 * edge. It then shows a guide over that view, with a tip bound to the ActiveInfo that dismisses
 * the guide on click.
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
import com.brimezo.channel.databinding.ComponentTripActiveGuideBinding
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo

class TripActiveGuide(val activeInfo: ActiveInfo, private val anchorView:View, private val scrollView:NestedScrollView, private val offset:Int, callback:GuideBuilder.OnVisibilityChangedListener): BaseGuide(
    callback
) {

    private val guideView = GuideBuilder().setTargetView(anchorView).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(20).setAutoDismiss(false).addComponent(this).setOnVisibilityChangedListener(this).createGuide()

    override fun getView(inflater: LayoutInflater): View {
        val componentTripActiveGuideBinding = ComponentTripActiveGuideBinding.inflate(inflater)
        componentTripActiveGuideBinding.activeInfo = activeInfo
        componentTripActiveGuideBinding.clickListener = View.OnClickListener {
            guideView.dismiss()
        }
        return componentTripActiveGuideBinding.root
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    fun scrollAndShow(activity: Activity) {
        val location = AndroidUtils.getLocationOnScreen(anchorView)
        //  判断行程卡片距离底部的距离
        val scrollY = location.y + anchorView.height+offset-ScreenUtils.getAppScreenHeight()
        // Example: an anchor top at 1500, a height of 300, an offset of 100 and an app screen
        // height of 1600 give 1500 + 300 + 100 - 1600 = 300, so the view scrolls down 300 px. A
        // negative result scrolls up instead.
        scrollView.smoothScrollBy(0, scrollY, 500)

        // The guide is shown after 1000 ms, later than the 500 ms scroll, so the target reaches
        // its new position first.
        MainHandler.postDelayed({ guideView.show(activity) }, 1000)
    }
}
