/*
 * Uploads the live-person check video at path only when qcCloudEntity holds temporary upload keys,
 * handing path and those keys to model.startUploadVideo.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.bean.QCloudKeyEntity
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * 真人视频检测上传检测结果逻辑
 */
internal class RtcVideoViewModelUploadCheckVideoClosure1x2(
    private val qcCloudEntity: AtomicReference<QCloudKeyEntity?>,
    private val model: RtcVideoViewModel,
    private val path: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the reference once per call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 获取临时密钥失败时不上传
        qcCloudEntity.get()?.let {
            model.startUploadVideo(path, it)
        }
    }
}
