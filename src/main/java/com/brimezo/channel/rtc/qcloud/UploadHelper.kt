/*
 * Uploads local files to a Tencent COS bucket using temporary credentials. Construction turns the
 * key entity into a credential provider and a COS service. Each upload call then creates a
 * transfer manager and stores the resulting task, and the pause and cancel methods act on that
 * task. The class is also a coroutine scope bound to the main thread and a private job.
 */
package com.brimezo.channel.rtc.qcloud

import com.brimezo.channel.rtc.bean.QCloudKeyEntity
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Desc 上传腾讯云的帮助类
 *
 */
class UploadHelper(cloudEntity: QCloudKeyEntity) : CoroutineScope {

    //腾讯云  cos 上传服务配置
    private val qServiceCfg = QServiceCfg.getInstance()

    /**
     * Set once in init, so it is ready before any upload.
     */
    private lateinit var cosXmlService: CosXmlService
    /**
     * Assigned only by upload, so calling pause or cancel earlier throws on the uninitialized
     * property; a second upload replaces it, so those controls affect only the newest task.
     */
    private lateinit var cosxmlUploadTask: COSXMLUploadTask

    private val qCloudEntity = cloudEntity

    /**
     * Parent job for coroutines launched in this scope; cancelling it stops them all.
     */
    private val job = Job()

    companion object {
        private const val TAG = "UploadHelper"
    }


    private fun cancelJob() {
        if (job.isActive) {
            job.cancel()
        }
    }


    init {
        initSessionCredentialProvider()
    }


    /**
     * 用临时密钥创建 COS 服务
     */
    private fun initSessionCredentialProvider() {
        val credentialProvider = MyCredentialProvider(
            token = qCloudEntity.credentials.sessionToken,
            secretId = qCloudEntity.credentials.tmpSecretId,
            secretKey = qCloudEntity.credentials.tmpSecretKey,
            expiredTime = qCloudEntity.expiredTime,
            beginTime = qCloudEntity.startTime
        )

        cosXmlService = CosXmlService(
            qServiceCfg.context,
            qServiceCfg.cosXmlServiceConfig,
            credentialProvider
        )
    }

    /**
     * 取消上传
     */
    fun cancelUpLoad() {
        cosxmlUploadTask.cancel() // 取消上传任务
    }

    /**
     * Main dispatcher plus the job, so launched work runs on the main thread and ends when the job
     * is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun pauseUpLoad() {
        cosxmlUploadTask.pause()
    }

    fun upload(
        cosPath: String?, filePath: String?, listener: CosXmlResultListener?,
        stateListener: CosXmlResultListener?
    ) {
        // Files at or above the 2 MiB upload division go up in 1 MiB slices, and copies use 5 MiB
        // for both settings; 1024.toLong() makes each product a Long, e.g. 5 * 1024 * 1024 =
        // 5242880.
        val transferConfig = TransferConfig.Builder()
            .setDividsionForCopy(5 * 1024 * 1024.toLong())
            .setSliceSizeForCopy(5 * 1024 * 1024.toLong())
            .setDivisionForUpload(2 * 1024 * 1024.toLong())
            .setSliceSizeForUpload(1 * 1024 * 1024.toLong())
            .build()

        val transferManager = TransferManager(cosXmlService, transferConfig)

        // 上传文件
        cosxmlUploadTask =
            transferManager.upload(qCloudEntity.bucket, cosPath, filePath, null)
        //设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(listener ?: stateListener)

    }

}
