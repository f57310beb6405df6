package com.brimezo.common.net

/**
 * The backend setting: system property `backend.url`, else environment variable `BACKEND_URL`
 * (for example http://127.0.0.1:8787). When it is set, [rewrite] puts its scheme://host:port in
 * place of a URL's own and keeps the URL's path, query and fragment; when it is not set, URLs stay
 * as the code wrote them. Every place that builds a backend base URL or an H5 page URL goes
 * through [rewrite].
 */
object BackendUrl {
    const val PROPERTY = "backend.url"
    const val ENV = "BACKEND_URL"

    /**
     * scheme://host:port of the setting, or null when neither the property nor the variable is set.
     */
    @JvmStatic
    fun origin(): String? {
        val value = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
            ?: System.getenv(ENV)?.trim()?.takeIf { it.isNotEmpty() }
            ?: return null
        return value.substring(0, authorityEnd(value))
    }

    @JvmStatic
    fun rewrite(url: String): String {
        val origin = origin() ?: return url
        if (!url.contains("://")) return url
        return origin + url.substring(authorityEnd(url))
    }

    /** Index just past scheme://host:port, or the string's length when nothing follows it. */
    private fun authorityEnd(url: String): Int {
        val start = url.indexOf("://").let { if (it < 0) 0 else it + 3 }
        val end = url.indexOfAny(charArrayOf('/', '?', '#'), start)
        return if (end < 0) url.length else end
    }
}
