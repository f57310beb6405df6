package com.brimezo.common.utils.logsls

import android.content.Context
import com.brimezo.common.utils.log.Logf

/**
 * The app's log: d/i/e go to Logf (the local file log) and, like log(), to the SLS log through
 * UbiLogProducer. Every SLS entry carries the common parameters of the provider set with
 * setVarCommonParamsProvider, taken when the entry is made. Entries made before init, or while the
 * producer has no client yet, wait in a UbiLogCache (the latest 100) and are sent with the next
 * entry that goes through.
 */
object Logs {
    private const val LEVEL_DEBUG = "debug"
    private const val LEVEL_INFO = "info"
    private const val LEVEL_ERROR = "error"

    private val cache = UbiLogCache()

    @Volatile
    private var producer: UbiLogProducer? = null

    @Volatile
    private var paramsProvider: VarCommonParamsProvider? = null

    @JvmStatic
    fun init(context: Context) {
        if (producer == null) {
            producer = UbiLogProducer()
        }
    }

    @JvmStatic
    fun setVarCommonParamsProvider(provider: VarCommonParamsProvider) {
        paramsProvider = provider
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String, extra: Map<String, Any?>? = null) {
        Logf.d(tag, msg)
        send(LEVEL_DEBUG, tag, msg, extra)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String, extra: Map<String, Any?>? = null) {
        Logf.i(tag, msg)
        send(LEVEL_INFO, tag, msg, extra)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String, extra: Map<String, Any?>? = null) {
        Logf.e(tag, msg)
        send(LEVEL_ERROR, tag, msg, extra)
    }

    /** SLS only. */
    @JvmStatic
    fun log(tag: String, info: String) {
        send(LEVEL_INFO, tag, info, null)
    }

    private fun send(level: String, tag: String, msg: String, extra: Map<String, Any?>?) {
        val contents = LinkedHashMap<String, String>()
        paramsProvider?.let { contents.putAll(it.provide()) }
        extra?.forEach { (key, value) -> contents[key] = value.toString() }
        val log = UbiLog(level, tag, msg, contents)
        val current = producer
        if (current != null && current.log(log)) {
            cache.sendLogs(current)
        } else {
            cache.addLog(log)
        }
    }
}
