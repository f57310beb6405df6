/*
 * Sends UbiLog entries to an SLS log store through the SLS Android producer, using a temporary
 * key, secret and token fetched from LogApi. Construction starts a token request on the IO
 * dispatcher, and only a successful response builds the config and client; until then log returns
 * false so callers can keep the entry. The isTokenRefreshing flag is shared by setup and by the
 * token refresh after an unauthorized reply, so only one fetch runs at a time.
 */
package com.brimezo.common.utils.logsls

import android.text.TextUtils
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerResult
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.brimezo.common.BuildConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

class UbiLogProducer : CoroutineScope {

    companion object {
        private const val END_POINT = "cn-beijing.log.aliyuncs.com"
        private const val PROJECT_NAME = "client-log-service"
        private const val LOG_STORE = "client-log-service"
    }

    /**
     * Assigned only inside the token callback of initLogProducer, before client, so buildLogClient
     * must run after buildLogConfig or reading this throws.
     */
    internal lateinit var config: LogProducerConfig
    internal var client: LogProducerClient? = null
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO
    /**
     * Set under this instance's monitor and cleared after each launched fetch whether or not a
     * token arrived; while true, new setup or refresh requests return at once.
     */
    internal var isTokenRefreshing = false

    init {
        initLogProducer()
    }

    internal fun buildLogClient(): LogProducerClient {
        // A lambda has no receiver of its own, so this below is the producer, the same monitor
        // initLogProducer locks.
        val callback = LogProducerCallback { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
            val result = LogProducerResult.fromInt(resultCode)
            if (result == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED) {
                synchronized(this) {
                    if (isTokenRefreshing) return@LogProducerCallback
                    isTokenRefreshing = true
                }
                //登录token过期
                launch {
                    requestToken {
                        // Swaps the credentials on the config the client was built from instead of
                        // building a new client.
                        config.resetSecurityToken(it.accessKey, it.accessSecret, it.token)
                    }
                    isTokenRefreshing = false
                }
            }
        }

        return LogProducerClient(config, callback)
    }

    internal fun buildLogConfig(accessKey: String, accessSecret: String, token: String): LogProducerConfig {

        val dir = PathUtils.getAppDataPathExternalFirst()
        val cacheDir = PathUtils.getCachePathExternalFirst()
        //文件路径建议创建单独的文件夹
        val persistentFilePath ="${if (dir.isNullOrEmpty()) cacheDir else dir}${File.separator}logs"
        FileUtils.createOrExistsDir(persistentFilePath)

        val context = Utils.getApp().applicationContext

        //创建Config实例，填入必要的参数
        val config = LogProducerConfig(
            context, END_POINT, PROJECT_NAME, LOG_STORE,
            accessKey, accessSecret, token
        )
        // 设置每个日志包的大小。
        // 如果超过该大小，就会被缓存到本地磁盘。当然，本地磁盘需要足够大。
        config.setPacketLogBytes(1024 * 1024);

        // 设置每个日志组里面最多包含几条日志。
        // 每次达到这个值就会被打包到日志组里，但不一定会被立刻发送至服务器，除非日志包大小也达到了阈值：`packetLogBytes`。
        config.setPacketLogCount(1024);

        // 如果日志没有达到每个日志包的大小，
        // 同时缓存时间超过该值，也会将日志发送至服务器。
        config.setPacketTimeout(1000 * 30);

        // 设置日志缓存的内存上限。
        config.setMaxBufferLimit(64 * 1024 * 1024);

        // 设置发送线程数量。
        config.setSendThreadCount(1);

        // 设置是否要打开持久化缓存的功能。为了可靠性和减少网络消耗，生产者会将保持一定数量的日志
        // 在本地文件系统缓存。目前只能设置为1。
        config.setPersistent(1);

        // 设置持久化缓存的文件路径。
        config.setPersistentFilePath("$persistentFilePath/log.dat");

        // 设置是否强制每条数据写入都做合并从而写文件。
        config.setPersistentForceFlush(1);

        // 设置持久化缓存最多保持多少文件。
        config.setPersistentMaxFileCount(10);

        // 设置每个文件最多写多少字节。
        config.setPersistentMaxFileSize(1024 * 1024);
        // 设置本地未发送日志的数量上限。
        // 如果超过这个值，后面提供的日志就会被丢弃，但代码无感知。
        config.setPersistentMaxLogCount(64 * 1024);

        // Any build type other than release counts as debug.
        val isDebug = !TextUtils.equals(BuildConfig.BUILD_TYPE, "release")
        if (isDebug) {
            // 打开SDK自身的Debug功能，会将每个API的调用以及结果等通过__sdk_log__字段上传，用于问题排查。
            config.logProducerDebug()
        }

        return config
    }

    /**
     * Runs at construction and again from log while client is null, so a failed fetch is retried
     * on the next log call.
     */
    private fun initLogProducer() {
        synchronized(this) {
            if (isTokenRefreshing) return
            isTokenRefreshing = true
        }
        launch {
            requestToken {
                config = buildLogConfig(it.accessKey, it.accessSecret, it.token)
                client = buildLogClient()
            }
            isTokenRefreshing = false
        }

    }
    /**
     * Exceptions are printed and swallowed and a null token is ignored, so onToken runs only when
     * a token arrived.
     */
    internal suspend fun requestToken(onToken:(SLSToken) -> Unit) {
        val token = try {
            LogApi.logApiService.requestToken()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        token?.let {
            onToken(it)
        }
    }

    fun destroy() {
        job.cancel()
    }

    /**
     * Returns false while the client is missing so the caller can keep the entry; otherwise level,
     * tag and message go under fixed keys, then every content map entry.
     */
    fun log(log: UbiLog):Boolean {
        if (client == null) {
            initLogProducer()
            return false
        } else {
            val slsLog = Log()

            slsLog.putContent("_level", log.getLevel())
            slsLog.putContent("_tag", log.getTag())
            slsLog.putContent("_msg", log.getMsg())

            var contents = log.getContentMap()
            for ((key, value) in contents) {
                slsLog.putContent(key, value)
            }

            client?.addLog(slsLog)
            return true
        }
    }
}
