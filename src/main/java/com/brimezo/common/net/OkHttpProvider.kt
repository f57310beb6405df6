package com.brimezo.common.net

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Gives Kotlin callers the app's one OkHttpClient, the one OkHttpFactory builds (interceptors and
 * the persistent cookie jar), so Retrofit calls, the web view cookie sync and the uni-app cookie
 * module all see the same cookies.
 */
class OkHttpProvider private constructor(context: Context) {

    val okHttpClient: OkHttpClient = OkHttpFactory.getInstance().get(context.applicationContext)

    companion object {
        @Volatile
        private var instance: OkHttpProvider? = null

        @JvmStatic
        fun getInstance(context: Context): OkHttpProvider =
            instance ?: synchronized(this) {
                instance ?: OkHttpProvider(context).also { instance = it }
            }
    }
}
