package config

import com.brimezo.channel.BuildConfig
import com.brimezo.common.net.BackendUrl

/**
 * Hosts and build mode of the app. Every URL goes through the backend setting (BackendUrl) when it
 * is read.
 */
object AppConfig {

    /** The channel H5 host; CommonApi and RawApi use it as their base URL too. */
    val HOST: String
        get() = BackendUrl.rewrite(BuildConfig.HOST)

    /** Base URL of PayApi: the pay / account backend. */
    val PAY_BASE: String
        get() = BackendUrl.rewrite("https://pay.autoservice.example/api/")

    /** The channel H5 single-page app; pages are its #/ routes. */
    @JvmStatic
    val H5_BASE_URL: String
        get() = BackendUrl.rewrite(BuildConfig.INIT_URL)

    /** Host of the shared H5 pages under /hive/ (media, agreements). */
    val baseUrl: String
        get() = BackendUrl.rewrite("https://h5.app.example")

    val IS_RELEASE_MODE: Boolean = !BuildConfig.DEBUG

    val isRelease: Boolean
        get() = IS_RELEASE_MODE

    /** Cookies that the API host set (login session) are read for this URL ... */
    val apiCookieUrl: String
        get() = PAY_BASE

    /** ... and written into the web view for this one, so H5 pages share the session. */
    val webCookieUrl: String
        get() = HOST
}
