package app

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Gives code that is handed no context (the mini programs' native modules) the application's.
 */
class ContextHolder private constructor() {

    companion object {
        @JvmStatic
        val instance = ContextHolder()
    }

    fun context(): Context? = Utils.getApp()
}
