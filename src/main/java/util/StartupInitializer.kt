package util

import android.app.Application
import app.util.AndroidUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

/**
 * First start-up work of App.onCreate: the utility library gets the application, and the screen
 * size is cached in AndroidUtils.cachedWidth / cachedHeight, which the screens read for layout.
 */
object StartupInitializer {

    @JvmStatic
    fun init(app: Application) {
        Utils.init(app)
        AndroidUtils.cachedWidth = ScreenUtils.getAppScreenWidth()
        AndroidUtils.cachedHeight = ScreenUtils.getAppScreenHeight()
    }
}
