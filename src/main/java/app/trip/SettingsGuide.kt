package app.trip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import app.util.AndroidUtils
import app.util.MainHandler
import com.binioter.guideview.f_2
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.g0_2
import com.brimezo.channel.databinding.ComponentSettingsGuideBinding

class SettingsGuide(view: View,private val scrollView:NestedScrollView, callback:f_2.b_2) :BaseGuide(callback){
    private lateinit var dataBinding: ComponentSettingsGuideBinding
    private val  guideView  = f_2().h(view).c(150).e(50).f(0).d(false).a(this).g(this).b()

    override fun a(inflater: LayoutInflater): View {
        dataBinding = ComponentSettingsGuideBinding.inflate(inflater,null,false)
        dataBinding.clickListener = View.OnClickListener { guideView.d() }
        return dataBinding.root
    }

    override fun getXOffset(): Int {
        // Needs dataBinding, so this must only run after the content view has been inflated.
        val screenWidth = e0_2.d()
        // shift left so the tip sits centred on the screen
        return -g0_2.b((screenWidth - AndroidUtils.measureView(dataBinding.root).width) / 2)
    }

    override fun getAnchor(): Int = 4

    override fun b(): Int = 48

    /**
     * Scrolls to the top first and waits 500 ms so the guide is placed against the anchor's final
     * position.
     */
    fun scrollToTopAndShow(activity: Activity) {
        scrollView.smoothScrollTo(0, 0)
        MainHandler.postDelayed({ guideView.i(activity) }, 500)
    }
}
