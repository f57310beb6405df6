package util

import android.os.Build
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils

/**
 * Window set-up that every BaseActivity runs first: the content reaches under a transparent status
 * bar (and into a display cutout), as the pages pad their tool bars by the status bar height;
 * the bar colours then come from SystemBarViewModel.
 */
object WindowUtils {

    @JvmStatic
    fun setupWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        BarUtils.transparentStatusBar(window)
    }
}
