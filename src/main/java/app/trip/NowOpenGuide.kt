package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.f_2
import com.brimezo.channel.databinding.ComponentNowOpenGuideBinding
import com.brimezo.channel.ui.view.NowOpenButton

/**
 * Dismissing this guide also stops the button's pulse, after the callback has been told.
 */
class NowOpenGuide(val button:NowOpenButton, callback: f_2.b_2):BaseGuide(callback) {
    private val guideView = f_2().h(button).c(150).e(75).f(20).d(false).a(this).g(this).b()

    override fun a(inflater: LayoutInflater): View {
        val binding = ComponentNowOpenGuideBinding.inflate(inflater, null, false)
        binding.clickListener = View.OnClickListener { guideView.d() }
        return binding.root
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the callback so the pulse ends however the guide was closed.
        button.stopPulse()
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun b(): Int {
        return 32
    }

    fun show(activity:Activity) {
        guideView.i(activity)
    }
}
