package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.brimezo.channel.databinding.ComponentTripOpenGuideBinding

/**
 * The trip card guide shown before the plan's card guide has been seen: highlights the given
 * view with the trip-open tip above it; a tap on the tip dismisses it.
 */
class PartGuide(view: View, callback: GuideBuilder.OnVisibilityChangedListener) : BaseGuide(callback) {

    private val guideView = GuideBuilder().setTargetView(view).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(20).setAutoDismiss(false).addComponent(this).setOnVisibilityChangedListener(this).createGuide()

    override fun getView(inflater: LayoutInflater): View {
        val binding = ComponentTripOpenGuideBinding.inflate(inflater)
        binding.root.setOnClickListener { guideView.dismiss() }
        return binding.root
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    fun show(activity: Activity) {
        guideView.show(activity)
    }
}
