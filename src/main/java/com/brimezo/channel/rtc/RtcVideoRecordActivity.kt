/*
 * Runs a video session in which the user signs in to Tencent IM and TRTC, waits in a queue for a
 * room, enters it and shows their own and a service agent's video. After permissions are granted,
 * control passes through a chain of asynchronous steps: IM SDK init, then fetching a user
 * signature, then IM login, then meeting login and camera preview, then a room-entry request. The
 * view model's LiveData results drive each later step: queue status, a countdown, entering the
 * meeting, uploading a recorded check video and reading the check result. The shared TRTCMeeting
 * instance and the fields mRoomId, userId and retryEnterIndex carry state between these callbacks.
 */
package com.brimezo.channel.rtc

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.trip.TripPermissionHelper
import app.util.AndroidUtils
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ActivityRtcVideoLayoutBinding
import com.brimezo.channel.rtc.bean.QCloudKeyEntity
import com.brimezo.channel.rtc.bean.RespRealTestResultEntity
import com.brimezo.channel.rtc.bean.RespRoomEnterEntity
import com.brimezo.channel.rtc.generate.GenerateTestUserSig
import com.brimezo.channel.rtc.model.TRTCMeeting
import com.brimezo.channel.rtc.model.TRTCMeetingDef
import com.brimezo.channel.rtc.model.TRTCMeetingDelegate
import com.brimezo.channel.rtc.status.RealManTestEnum
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.common.utils.logsls.Logs
import com.tencent.imsdk.session.SessionWrapper
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.runBlocking

/**
 * Receives TRTC meeting events as the delegate registered in startPreView; most events are
 * ignored.
 */
class RtcVideoRecordActivity : BaseActivity(), TRTCMeetingDelegate {

    /**
     * Kept as a field so the permission request started in onCreate can deliver its result to
     * init.
     */
    private var permissionHelper: TripPermissionHelper? = null


    /**
     * Filled from the shared user data in initIntent and used as the stream id in
     * processSelfVideo; it is empty when no uid is present.
     */
    private lateinit var mUserId: String
    private var mUserName: String? = ""

    /**
     * Stays "0" until handleRoomStatus stores the server's room id; createMeeting and
     * onRoomDestroy both read it, so it must be numeric text.
     */
    private var mRoomId = "0"
    private var qCloudEntity: QCloudKeyEntity? = null

    /**
     * Mirrors the latest isRecording flag from onRecordVideoStatus.
     */
    private var localRecording = false

    /**
     * Counts failed enterMeeting attempts and is never reset, so the limit applies across all
     * createMeeting calls in this activity.
     */
    private var retryEnterIndex = 0


    private lateinit var userId: String
    private lateinit var tRtcMeeting: TRTCMeeting
    /**
     * Holds the last signature emitted by the view model; initImLogin gets the same value
     * directly.
     */
    private var userSign: String? = null

    private var vid: String? = null

    /**
     * Created lazily on the first back press and reused afterwards.
     */
    private var existDialog: Dialog? = null

    private var openCamera = false
    private var openAudio = false
    private lateinit var rtcViewModel: RtcVideoViewModel
    private lateinit var binding: ActivityRtcVideoLayoutBinding

    companion object {
        private const val TAG = "RtcVideoRecordActivity"
        /**
         * Room text messages are compared as exact strings against these two values in
         * onRecvRoomTextMsg.
         */
        const val IM_MESSAGE_FROM_SERVICE = "0x111"
        const val IM_MESSAGE_LEAVE_ROOM = "0x112"
        /**
         * Extra key placed on the result Intent when the user confirms quitting in the exit
         * dialog.
         */
        const val KEY_REUSLT_TYPE = "KEY_REUSLT_TYPE"
        const val RESULT_TYPE_QUIT = "QUIT"

        /**
         * Status codes in RespRoomEnterEntity.status that handleRoomStatus branches on.
         */
        private const val STAND_IN_LINE = 1
        private const val ENTER_RIGHT_NOW = 2
        /**
         * Total enterMeeting attempts allowed, counting the first one.
         */
        private const val RETRY_ENTER_NUM = 3
        /**
         * Passed to startWaitEnterNum once the server says the room can be entered.
         */
        private const val WAIT_ENTER_DURATION = 5   //等待时间
        const val KEY_OPEN_CAMERA = "open_camera"
        const val KEY_OPEN_AUDIO = "open_audio"
        fun makeIntent(context: Context): Intent {
            return Intent(context, RtcVideoRecordActivity::class.java)
        }
    }


    /**
     * Reads rtcViewModel, so initViewModel must run first; reading the lateinit field earlier
     * throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_rtc_video_layout, rtcViewModel)

    override fun initViewModel() {
        rtcViewModel = getActivityViewModel(RtcVideoViewModel::class.java)
    }

    /**
     * Does not call super, so Back never closes the screen directly; only the dialog's confirm
     * button finishes it.
     */
    override fun onBackPressed() {
        Logs.e(TAG, "========================弹出退出 Dialog======================")
        showExistDialog()
    }

    /**
     * Window flags are set before super.onCreate and setContentView; no title bar can be requested
     * after content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestWindowFeature(Window.FEATURE_NO_TITLE)//去掉标题栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, //全屏
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.setFormat(PixelFormat.TRANSLUCENT)
        super.onCreate(savedInstanceState)
        binding = ActivityRtcVideoLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One shared meeting object serves every later step and is released in onDestroy.
        tRtcMeeting = TRTCMeeting.sharedInstance(this)
        permissionHelper = TripPermissionHelper(this)
        // The whole sign-in chain starts only if every permission group is granted; otherwise only
        // a toast appears and the screen stays idle.
        permissionHelper?.requestAllPermissionGroups(object : TripPermissionHelper.ResultCallback {
            override fun onResult(allGranted: Boolean) {
                if (allGranted) {
                    init()
                } else {
                    ToastUtils.showShort(R.string.rtc_permission_denied)
                }
            }
        })
        // Registered whatever the permission result, so the exit button works even when init never
        // ran.
        setListener()
    }


    /**
     * Dismissing the dialog avoids leaking its window after the activity goes away.
     */
    override fun onDestroy() {
        existDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        // The delegate is cleared first so that events raised while stopping preview and leaving
        // are no longer routed here.
        tRtcMeeting.setDelegate(null)
        tRtcMeeting.stopCameraPreview()
        tRtcMeeting.leaveMeeting(null)
        super.onDestroy()
    }

    ////////////////////////////////////////////////////TRTC 功能回调////////////////////////////////////////////////////

    override fun onError(code: Int, msg: String?) {
    }

    /**
     * A null quality object throws from the !! below.
     */
    override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality?, arrayList: List<TRTCCloudDef.TRTCQuality>?) {
        val quality = trtcQuality?.quality!!
        // Quality values of 3 and above show the warning text, and 2 or below hide it; for example
        // 4 shows it and 1 hides it.
        if (quality > 2) {
            binding.secondaryText.visibility = View.VISIBLE
        } else {
            binding.secondaryText.visibility = View.GONE
        }
    }

    /**
     * Any user entering the room is shown in the small window; a null id throws.
     */
    override fun onUserEnterRoom(userId: String?) {
        Logs.e(TAG, "========================房间进入 UserEnter Room, User id is ${userId}======================")
        processGuestVideoPlay(userId!!)
    }

    /**
     * Called repeatedly while recording; only the final call with a non-empty path triggers the
     * upload.
     */
    override fun onRecordVideoStatus(isRecording: Boolean, path: String?, isCompleted: Boolean) {
        LogUtils.dTag(TAG, "isRecording is $isRecording, path is $path, isCompleted is  $isCompleted ")
        localRecording = isRecording
        if (isCompleted && !path.isNullOrEmpty()) {
            rtcViewModel.uploadCheckVideo(path)
            Logs.e(TAG, "========================开始上传活体检测 视频======================")
        } else {
            Logs.e(TAG, "========================正在进行 活体检测 录屏======================")
        }
    }

    override fun onUserLeaveRoom(userId: String?) {
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        Logs.e(TAG, "======================= onUserVideoAvailable is $available, User id is ${userId}======================")

    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
    }

    override fun onUserVolumeUpdate(userId: String?, volume: Int) {
    }

    /**
     * The log and stopRemoteView use the activity's userId field, not the sender in info.
     */
    override fun onRecvRoomTextMsg(message: String?, info: TRTCMeetingDef.UserInfo?) {
        Logs.e(TAG, "======================== onRecvRoomTextMsg, User id is ${userId}, Msg IS ${message}======================")
        // The first marker string starts a manual recording through the view model; the second
        // stops the remote view and closes the screen.
        if (message == IM_MESSAGE_FROM_SERVICE) {
            Logs.e(TAG, "========================收到客服 Room Msg 开始手动录屏======================")
            rtcViewModel.startManualRecord(tRtcMeeting)
        } else if (message == IM_MESSAGE_LEAVE_ROOM) {
            Logs.e(TAG, "========================房间离开 onRecvRoomTextMsg======================")
            tRtcMeeting.stopRemoteView(userId, null)
            ToastUtils.showShort("房间已解散")
            finish()
        }
    }

    override fun onRecvRoomCustomMsg(cmd: String?, message: String?, userInfo: TRTCMeetingDef.UserInfo?) {
    }

    /**
     * Ids are compared as strings, so only the destruction of the room stored in mRoomId closes
     * the screen.
     */
    override fun onRoomDestroy(roomId: String?) {
        if (roomId == mRoomId) {
            Logs.e(TAG, "========================房间已解散======================")
            ToastUtils.showShort("房间已解散")
            finish()
        }
    }

    override fun onScreenCaptureStarted() {
    }

    override fun onScreenCapturePaused() {
    }

    override fun onScreenCaptureResumed() {
    }

    override fun onScreenCaptureStopped(reason: Int) {
    }


    /**
     * Reuses one dialog instance; a second call only re-shows it if it is hidden.
     */
    private fun showExistDialog() {
        if (existDialog != null) {
            if (!existDialog!!.isShowing) {
                existDialog?.show()
            }
        } else {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_rtc_exit_layout, null)

            val builder = AlertDialog.Builder(this, R.style.dialog_no_bg)
            builder.setView(view)
            // With cancelable off, Back and outside taps do not dismiss the dialog; only its two
            // buttons do.
            builder.setCancelable(false)
            existDialog = builder.create()
            val window = existDialog!!.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            // Confirming returns RESULT_OK with KEY_REUSLT_TYPE set to RESULT_TYPE_QUIT to the
            // caller, then finishes.
            view.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
                if (existDialog!!.isShowing) {
                    existDialog!!.dismiss()
                    val intent = Intent()
                    intent.putExtra(KEY_REUSLT_TYPE, RESULT_TYPE_QUIT)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            view.findViewById<TextView>(R.id.not_btn).setOnClickListener {
                if (existDialog!!.isShowing) {
                    existDialog!!.dismiss()
                }
            }

            if (!existDialog!!.isShowing) {
                LogUtils.dTag("SplashActivity", "showPrivacyDialog new create")
                existDialog!!.show()
            }

            // The height is set to 200dp only when the dialog is first created, after it is shown.
            val attributes = existDialog?.window?.attributes
            attributes?.height = AndroidUtils.dpToPx(200f)
            existDialog?.window?.attributes = attributes
        }
    }


    private fun setListener() {
        binding.primaryText.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sets this activity as delegate and starts the mic, speaker, volume events and local camera
     * preview into videoView before any room is entered.
     */
    private fun startPreView() {
        val params = TRTCCloudDef.TRTCNetworkQosParam()
        // Preview starts with clarity preferred; processSelfVideo switches to smoothness once the
        // room is entered.
        params.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_CLEAR    //清晰优先
        tRtcMeeting.setDelegate(this@RtcVideoRecordActivity)
        tRtcMeeting.setSelfProfile(mUserName, "", null)
        tRtcMeeting.setAudioQuality(2)
        //开启麦克风和扬声器
        tRtcMeeting.startMicrophone()
        tRtcMeeting.setSpeaker(true)
        //开启音量回调
        tRtcMeeting.enableAudioEvaluation(true)
        //告知 SDK 视频通话的网络参数
        tRtcMeeting.setNetworkQosParam(params)

        tRtcMeeting.setLocalViewMirror(0)
        tRtcMeeting.startCameraPreview(true, binding.videoView)

        Logs.e(TAG, "========================开始预览=======================")
    }

    /**
     * Stores the room id, then enters; the callback hides the countdown and reports status 1 with
     * the view's pixel size on success.
     */
    private fun createMeeting(roomId: Int) {
        Logs.e(TAG, "========================开始进入$roomId======================")
        mRoomId = roomId.toString()

        tRtcMeeting.enterMeeting(roomId) { code, msg ->
            if (code == 0) {
                binding.countDownView.visibility = View.GONE
                Logs.e(TAG, "========================进入房间 成功 $roomId======================")
                processSelfVideo()
                rtcViewModel.reportRtcStatus(mRoomId, 1, binding.videoView.width.toString(), binding.videoView.height.toString())
            } else {
                // Example: failures 1 and 2 leave the count at 1 and 2 and retry at once; failure
                // 3 reaches 3, reports status 2 and stops.
                retryEnterIndex += 1

                if (retryEnterIndex >= RETRY_ENTER_NUM) {
                    rtcViewModel.reportRtcStatus(mRoomId, 2, binding.videoView.width.toString(), binding.videoView.height.toString())

                    Logs.e(TAG, "========================大于最大次数失败======================")
                } else {
                    createMeeting(roomId)
                }
            }
        }
    }

    /**
     * Second login step, reached only after IM login succeeds; it uses the same signature and
     * SDKAPPID.
     */
    private fun loginMeet(userSign: String) {
        Logs.e(TAG, "========================开始 初始化RTC Meeting 实例=======================")
        tRtcMeeting.login(
            GenerateTestUserSig.SDKAPPID,
            userId,
            userSign
        ) { code, message ->
            if (code != 0) {
                Logs.e(TAG, "========================RTC Meeting 登录失败=======================, code = $code, msg = $message")
                ToastUtils.showShort(message ?: "")
                // On failure the chain stops here with a toast; there is no preview and no room
                // request.
                return@login
            }
            Logs.e(TAG, "========================RTC Meeting 登录成功=======================")
            startPreView()
            // Asks to enter a room with false; handleRoomStatus later asks again with true while
            // the user is queued.
            rtcViewModel.applyEnterRoom(false)

        }
    }

    /**
     * IM login must succeed before loginMeet runs; an IM failure only shows a toast.
     */
    private fun initImLogin(userSign: String) {
        val instance = V2TIMManager.getInstance()

        instance.login(userId, userSign, object : V2TIMCallback {
            override fun onSuccess() {
                Logs.e(TAG, "========================登录IM成功=======================")
                loginMeet(userSign)
            }

            override fun onError(code: Int, msg: String) {
                Logs.e(TAG, "========================登录IM失败=======================, code = $code, msg = $msg")
                ToastUtils.showShort(msg)
            }

        })
    }

    /**
     * Both user id fields come from the same uid; camera and audio flags default to true when the
     * extras are missing.
     */
    private fun initIntent() {
        val intent = intent
        mUserName = getSharedViewModel().userLiveData?.value?.name
        mUserId = getSharedViewModel().userLiveData?.value?.uid?: ""
        openCamera = intent.getBooleanExtra(KEY_OPEN_CAMERA, true)
        openAudio = intent.getBooleanExtra(KEY_OPEN_AUDIO, true)
        userId = getSharedViewModel().userLiveData?.value?.uid?: ""

        // runBlocking blocks the calling thread until the closure returns its value.
        vid = runBlocking(block = RtcVideoRecordActivityInitIntentClosure())

    }

    /**
     * The order matters: user ids must be set before initData can lead to login, and observers
     * must exist to receive the signature.
     */
    private fun init() {
        initIntent()
        initData()
        registerObserver()
    }

    /**
     * Only the main process initializes IM; in any other process nothing is fetched and the chain
     * never starts.
     */
    private fun initConfig() {
        if (SessionWrapper.isMainProcess(this)) {
            Logs.e(TAG, "========================IM SDK 开始初始化=======================")
            val config = V2TIMSDKConfig()
            config.setLogLevel(3)
            val manager = V2TIMManager.getInstance()
            // When IM is already logged in, SDK init is skipped and data is requested straight
            // away.
            if (manager.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                Logs.e(TAG, "========================IM SDK Already Init =======================")
                getData()
                return
            }
            manager.initSDK(
                this,
                GenerateTestUserSig.SDKAPPID,
                config,
                object : V2TIMSDKListener() {
                    override fun onConnecting() {
                        //连接中
                        Logs.e(TAG, "========================IM SDK 初始化 connecting=======================")
                    }

                    override fun onConnectSuccess() {
                        //连接成功
                        Logs.e(TAG, "========================IM SDK 初始化 success=======================")
                        // The connect callback can arrive after the screen is destroyed, so data
                        // is fetched only while it is alive.
                        if (!isDestroyed) {
                            getData()
                        }
                    }

                    override fun onConnectFailed(code: Int, error: String) {
                        //连接失败
                        Logs.e(TAG, "========================IM SDK 初始化 failed=======================, code = $code, error = $error")
                    }
                }
            )
        }
    }

    private fun initData() {
        initConfig()
    }

    /**
     * Each observer advances the sign-in, queue or liveness-check chain when its LiveData emits.
     */
    private fun registerObserver() {
        rtcViewModel.userSign.observe(this) {
            userSign = it
            initImLogin(it)
        }

        rtcViewModel.qCloudBucket.observe(this) {
            qCloudEntity = it
        }

        rtcViewModel.enterStatus.observe(this) { respRoomEnterEntity ->
            handleRoomStatus(respRoomEnterEntity)

        }

        // A non-empty recording path is sent with the current room id to request a liveness check
        // result.
        rtcViewModel.recordPath.observe(this) { path ->
            if (!TextUtils.isEmpty(path)) {
                rtcViewModel.getRtcRealManTest(mRoomId, path!!)
            }
        }

        rtcViewModel.realTestResult.observe(this) { respRealTestResultEntity ->
            handleRealManTest(respRealTestResultEntity!!)
        }

        // While the countdown runs, a non-zero value shows the countdown unless the queue view is
        // visible, and 0 enters the room saved in mRoomId.
        rtcViewModel.waitToEnterNumber.observe(this) { waitNumber ->
            if (waitNumber != null) {
                // Example: status 2 with roomId 1234 stores "1234"; when the count reaches 0,
                // createMeeting(1234) runs.
                if (waitNumber == 0) {
                    createMeeting(mRoomId.toInt())
                } else {
                    if (binding.loadingView.visibility == View.GONE) {
                        binding.countDownView.visibility = View.VISIBLE
                    }
                }

                // The countdown view gets every value, including the final 0.
                binding.countDownView.setData(waitNumber)
            }
        }
    }

    /**
     * Status 1 shows the queue position and asks again with true; status 2 hides the queue, saves
     * the room id and starts the countdown; other statuses do nothing.
     */
    private fun handleRoomStatus(respRoomEnterEntity: RespRoomEnterEntity) {
        val roomStatus = respRoomEnterEntity.status

        if (roomStatus == STAND_IN_LINE) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.setData(respRoomEnterEntity.waitInfo.ahead)

            Logs.e(TAG, "========================开始排队=======================")
            //开始排队
            rtcViewModel.applyEnterRoom(true)
        } else if (roomStatus == ENTER_RIGHT_NOW) {
            Logs.e(TAG, "========================开始进入=======================")
            //立刻进入
            binding.loadingView.visibility = View.GONE
            mRoomId = respRoomEnterEntity.roomId.toString()
            rtcViewModel.startWaitEnterNum(WAIT_ENTER_DURATION)

        }
    }

    /**
     * Each result status is only logged; the screen does not change in any branch.
     */
    private fun handleRealManTest(respRealTestResultEntity: RespRealTestResultEntity) {
        val realTestStatus = respRealTestResultEntity.status
        if (realTestStatus == RealManTestEnum.SUCCESS.status) {
            Logs.e(TAG, "========================人脸检测成功 ======================")

        } else if (realTestStatus == RealManTestEnum.REAL_FAILED.status) {
            Logs.e(TAG, "========================人脸检测失败 REAL_FAILED=======================")


        } else if (realTestStatus == RealManTestEnum.BANK_FAILED.status) {
            Logs.e(TAG, "========================人脸检测失败 BANK_FAILED=======================")

        }
    }


    /**
     * Called after entering the room; it switches to smoothness and renders the stream for mUserId
     * in the main view.
     */
    private fun processSelfVideo() {
        val params = TRTCCloudDef.TRTCNetworkQosParam()
        params.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH    //流畅优先
        //告知 SDK 视频通话的网络参数
        tRtcMeeting.setNetworkQosParam(params)
        // The callback only logs its code and message, so a failed start leaves the view blank.
        tRtcMeeting.startRemoteView(mUserId, binding.videoView) { code, msg ->
            Logs.e(TAG, "========================开始推流 code is $code, Msg is ${msg}======================")
        }
    }

    /**
     * Reveals the small window before setting QoS, and starts the guest's stream only once
     * getUserInfo calls back, whatever its result.
     */
    private fun processGuestVideoPlay(guestUserId: String) {
        Logs.e(TAG, "========================开始小窗处理======================")
        binding.serviceVideoView.visibility = View.VISIBLE

        val params = TRTCCloudDef.TRTCNetworkQosParam()
        params.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH    //流畅优先
        //告知 SDK 视频通话的网络参数
        tRtcMeeting.setNetworkQosParam(params)
        tRtcMeeting.getUserInfo(guestUserId) { _, _, _ ->
            Logs.e(TAG, "========================开始小窗推流======================")
            tRtcMeeting.startRemoteView(guestUserId, binding.serviceVideoView.txCloudView, null)
        }
    }

    /**
     * Both requests run together; only the signature result moves the chain on, while the key
     * result is just stored in qCloudEntity.
     */
    private fun getData() {
        Logs.e(TAG, "========================获取Rtc UserSign， 腾讯云QCloudKey=======================")
        rtcViewModel.getRtcUserSign()
        rtcViewModel.getQCloudSecret()
    }
}
