/*
 * Highlights a NowOpenButton with a tip whose click dismisses the guide. Auto-dismiss is off, so
 * that click is the shown way to close it, and closing both reaches the callback and stops the
 * button's pulse.
 */
package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.brimezo.channel.databinding.ComponentNowOpenGuideBinding
import com.brimezo.channel.ui.view.NowOpenButton

class NowOpenGuide(val button:NowOpenButton, callback: GuideBuilder.OnVisibilityChangedListener):BaseGuide(callback) {
    private val guideView = GuideBuilder().setTargetView(button).setAlpha(150).setHighTargetCorner(75).setHighTargetPadding(20).setAutoDismiss(false).addComponent(this).setOnVisibilityChangedListener(this).createGuide()

    override fun getView(inflater: LayoutInflater): View {
        val binding = ComponentNowOpenGuideBinding.inflate(inflater, null, false)
        binding.clickListener = View.OnClickListener { guideView.dismiss() }
        return binding.root
    }

    override fun onDismiss() {
        // The callback is told first through BaseGuide, and then the pulse is stopped.
        super.onDismiss()
        button.stopPulse()
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    fun show(activity:Activity) {
        guideView.show(activity)
    }
}
