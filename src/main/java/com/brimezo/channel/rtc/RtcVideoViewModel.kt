/*
 * Drives the room-entry and verification-recording flow for an RTC video session. Each network
 * method launches a coroutine in viewModelScope, runs its call on Dispatchers.IO through a closure
 * object, converts the response with toResponseResult, and posts only successful, non-null data to
 * a LiveData field for observers. Failed responses or null data leave every LiveData unchanged.
 * Both recording starters share the single recordJob slot, so starting one cancels any recording
 * still active. Uploads go through an UploadHelper built from the cloud key, and a finished upload
 * posts that key's objectKey to recordPath.
 */
package com.brimezo.channel.rtc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.rtc.bean.QCloudKeyEntity
import com.brimezo.channel.rtc.bean.RespNullEntity
import com.brimezo.channel.rtc.bean.RespRealTestResultEntity
import com.brimezo.channel.rtc.bean.RespRoomEnterEntity
import com.brimezo.channel.rtc.model.TRTCMeeting
import com.brimezo.channel.rtc.qcloud.UploadHelper
import com.brimezo.channel.rtc.repository.RtcApi
import com.brimezo.channel.net.toResponseResult
import com.brimezo.common.utils.logsls.Logs
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RtcVideoViewModel : ViewModel() {

    /**
     * Built by the lazy initializer on first access and reused for every later call.
     */
    internal val rtcApi: RtcApi by lazy(RtcVideoViewModelRtcApiClosure2)

    /**
     * Holds the most recent recording coroutine so the next start call can cancel it before
     * replacing it.
     */
    private var recordJob: Job? = null

    /**
     * Replaced on every startUploadVideo call, so it only refers to the latest upload.
     */
    private var uploadHelper: UploadHelper? = null

    /**
     * These fields are written with postValue because updates can arrive from IO-dispatched work
     * or from upload callbacks off the main thread.
     */
    val userSign = MutableLiveData<String>()
    val qCloudBucket = MutableLiveData<QCloudKeyEntity>()
    val enterStatus = MutableLiveData<RespRoomEnterEntity>()
    val realTestResult = MutableLiveData<RespRealTestResultEntity>()
    val recordPath = MutableLiveData<String>()

    var recordNum = 0
    val waitToEnterNumber = MutableLiveData(10)

    companion object {
        private const val TAG = "RtcVideoViewModel"
        private const val QQ_STORAGE = "QQ_STORAGE"
        private const val COUNT_DOWN_TIME = 1000L
        private const val AUTOS_START_DELAY = 10000L
        private const val DELAY_TIME = 3000L
        private const val RECORD_DURATION = 1000L * 5
        private const val MAX_RETRY = 2
    }

    /**
     * 获取腾讯云的秘钥
     */
    fun getQCloudSecret() {
        viewModelScope.launch {
            val data = withContext(
                Dispatchers.IO,
                RtcVideoViewModelGetQCloudSecretInvokeSuspendInlinedRetrofitApiCallClosure1x1(this@RtcVideoViewModel)
            )
            // Runs back on the launching dispatcher after withContext returns, so conversion and
            // posting happen outside the IO block.
            val result = data.toResponseResult()
            if (result.isSuccessful) {
                val ret = result.data
                ret?.let {
                    qCloudBucket.postValue(ret)
                }
            }
        }
    }


    /**
     * 获取腾讯云的秘钥，然后上传视频
     */
    fun uploadCheckVideo(path: String) {
        viewModelScope.launch {
            // The key is passed to the upload closure inside this reference instead of as a value.
            // The reference is set only when the response carries data, so on a successful
            // response with null data the upload step still runs with an unset reference.
            val cloudKey = AtomicReference<QCloudKeyEntity?>()
            val data = withContext(
                Dispatchers.IO,
                RtcVideoViewModelUploadCheckVideoInvokeSuspendInlinedRetrofitApiCallClosure1x1(this@RtcVideoViewModel)
            )
            val result = data.toResponseResult()
            if (result.isSuccessful) {
                result.data?.apply {
                    cloudKey.set(this)
                    qCloudBucket.postValue(this)
                }
                // 腾讯云文件上传 此时上传合规视频
                withContext(
                    Dispatchers.IO,
                    RtcVideoViewModelUploadCheckVideoClosure1x2(cloudKey, this@RtcVideoViewModel, path)
                )
            }
        }
    }


    /**
     * 获取 userSign
     */
    fun getRtcUserSign() {
        viewModelScope.launch {
            val data = withContext(
                Dispatchers.IO,
                RtcVideoViewModelGetRtcUserSignInvokeSuspendInlinedRetrofitApiCallClosure1x1(this@RtcVideoViewModel)
            )
            val result = data.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let { sign ->
                    userSign.postValue(sign.userSig)
                }
            }
        }
    }

    /**
     * 通知服务与RTC连接的状态
     */
    fun reportRtcStatus(roomId: String, status: Int, videoWidth: String, videoHeight: String) {
        // The outcome of this status report is not posted to any LiveData, so callers get no
        // signal of success or failure.
        viewModelScope.launch {
            val data = withContext(
                Dispatchers.IO,
                RtcVideoViewModelReportRtcStatusInvokeSuspendInlinedRetrofitApiCallClosure1x1(
                    this@RtcVideoViewModel,
                    roomId,
                    status,
                    videoWidth,
                    videoHeight
                )
            )
            val result = data.toResponseResult()
            if (result.isSuccessful) {
                val ret: RespNullEntity? = result.data
            }
        }

    }

    /**
     * 上传录屏的数据到腾讯云
     *
     * @param path 录屏文件路径
     * @param qCloudEntity 腾讯云配置信息 @link [QCloudKeyEntity]
     */
    internal fun startUploadVideo(path: String, qCloudEntity: QCloudKeyEntity) {
        // objectKey from the cloud entity serves as the remote destination and as the value
        // reported on success.
        uploadHelper = UploadHelper(qCloudEntity)
        uploadHelper?.apply {
            upload(qCloudEntity.objectKey, path, null, object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                    // Posts the remote object key, not the local file path, so observers of
                    // recordPath receive a storage key.
                    recordPath.postValue(qCloudEntity.objectKey)
                    Logs.e(TAG, "========================上传腾讯云完成======================")
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    // A failed upload only writes these three log lines; recordPath is not posted,
                    // so observers are not notified.
                    Logs.e(
                        QQ_STORAGE,
                        "Upload QQ Storage Bucket failed , request message is " + request?.bucket + " , request url " + request?.requestURL
                    )
                    Logs.e(
                        QQ_STORAGE,
                        "Upload QQ Storage Bucket failed , exception message is " + exception?.message
                    )
                    Logs.e(
                        QQ_STORAGE,
                        "Upload QQ Storage Bucket failed , service message is " + serviceException?.message
                    )
                }
            })
        }
    }

    /**
     * 手动触发录制视频
     *
     * @param rtcController RTC房间信息
     */
    fun startManualRecord(rtcController: TRTCMeeting) {
        // Cancellation is cooperative, so the old job stops at its next suspension point, such as
        // the delay in recordAction.
        if (recordJob?.isActive == true) {
            recordJob?.cancel()
        }
        recordJob = viewModelScope.launch {
            withContext(
                Dispatchers.IO,
                RtcVideoViewModelStartManualRecordClosure1x1(this@RtcVideoViewModel, rtcController)
            )
        }
    }

    /**
     * 录制5s
     */
    internal suspend fun recordAction(meeting: TRTCMeeting) {
        // Records for RECORD_DURATION, which is 1000 × 5 = 5000 ms. The finally block stops the
        // recording even when the job is cancelled during the delay. In that case the
        // CancellationException propagates, so the end log below is written only after a full 5
        // seconds.
        meeting.startLocalRecord()
        try {
            delay(RECORD_DURATION)
        } finally {
            meeting.stopLocalRecord()
        }
        Logs.e(TAG, "========================结束录屏======================")
    }


    /**
     * 更新RTC通讯过的的结果
     *
     * @param isFirst first TRUE 第一次 FALSE 非第一次调用
     */
    fun startAutoRecordStatus(rtcController: TRTCMeeting, isFirst: Boolean) {
        // Uses the same cancel-then-replace rule as startManualRecord, so a manual recording and
        // an automatic one never both stay in recordJob.
        if (recordJob?.isActive == true) {
            recordJob?.cancel()
        }
        recordJob = viewModelScope.launch {
            withContext(
                Dispatchers.IO,
                RtcVideoViewModelStartAutoRecordStatusClosure1x1(this@RtcVideoViewModel, isFirst, rtcController)
            )
        }
    }

    /**
     * 申请进入房间
     */
    fun applyEnterRoom(isFirst: Boolean) {
        // The closure receives isFirst and this view model and runs on viewModelScope's default
        // dispatcher, because no IO context is given here.
        viewModelScope.launch(block = RtcVideoViewModelApplyEnterRoomClosure(isFirst, this))
    }

    /**
     * 当提交录屏到服务端后，自动获取判断结果
     */
    fun getRtcRealManTest(roomId: String, objectKey: String) {
        viewModelScope.launch {
            val data = withContext(
                Dispatchers.IO,
                RtcVideoViewModelGetRtcRealManTestInvokeSuspendInlinedRetrofitApiCallClosure1x1(
                    this@RtcVideoViewModel,
                    roomId,
                    objectKey
                )
            )
            val result = data.toResponseResult()
            // Only a successful response with non-null data reaches realTestResult; otherwise
            // observers keep the previous value.
            if (result.isSuccessful) {
                result.data?.let {
                    realTestResult.postValue(it)
                }
            }
        }
    }

    /**
     * 等待进入房间的倒计时
     */
    fun startWaitEnterNum(number: Int) {
        // The closure gets the starting number and this view model; waitToEnterNumber begins at 10
        // until something posts a new value.
        viewModelScope.launch(block = RtcVideoViewModelStartWaitEnterNumClosure(number, this))
    }
}
