/*
 * Shows a dimmed highlight over a given view with a tip bound to the ActiveInfo. The tip is this
 * object itself, and it is also the guide's visibility listener, so shown and dismissed events
 * reach the callback through BaseGuide.
 */
package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.brimezo.channel.databinding.ComponentBeginButtonGuideBinding
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo

class BeginButtonGuide(val activeInfo: ActiveInfo, view: View, callback:GuideBuilder.OnVisibilityChangedListener):BaseGuide(callback) {

    /**
     * Auto-dismiss is off, so the guide closes only when the tip's click listener calls dismiss.
     */
    private val guideView = GuideBuilder().setTargetView(view).setAlpha(150).setHighTargetCorner(80).setHighTargetPadding(20).setAutoDismiss(false).addComponent(this).setOnVisibilityChangedListener(this).createGuide()

    override fun getView(inflater: LayoutInflater): View {
        val componentBeginButtonGuideBinding = ComponentBeginButtonGuideBinding.inflate(inflater)
        componentBeginButtonGuideBinding.activeInfo = activeInfo
        componentBeginButtonGuideBinding.clickListener = View.OnClickListener {
            guideView.dismiss()
        }
        return componentBeginButtonGuideBinding.root
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    fun show(activity:Activity){
        guideView.show(activity)
    }
}
