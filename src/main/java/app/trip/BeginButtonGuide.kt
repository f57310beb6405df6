package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.f_2
import com.brimezo.channel.databinding.ComponentBeginButtonGuideBinding
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo

class BeginButtonGuide(val activeInfo: ActiveInfo, view: View, callback:f_2.b_2):BaseGuide(callback) {

    /**
     * Built once per instance; the content view's click listener dismisses this same guide view.
     */
    private val guideView = f_2().h(view).c(150).e(80).f(20).d(false).a(this).g(this).b()

    override fun a(inflater: LayoutInflater): View {
        val componentBeginButtonGuideBinding = ComponentBeginButtonGuideBinding.inflate(inflater)
        componentBeginButtonGuideBinding.activeInfo = activeInfo
        componentBeginButtonGuideBinding.clickListener = View.OnClickListener {
            // Tapping anywhere on the tip content dismisses the guide.
            guideView.d()
        }
        return componentBeginButtonGuideBinding.root
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun b(): Int {
        return 32
    }

    fun show(activity:Activity){
        guideView.i(activity)
    }
}
