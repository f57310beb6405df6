/*
 * Holds the personal-page state as private MutableLiveData exposed read-only. Each load method
 * fetches on Dispatchers.IO inside viewModelScope, converts the reply with toResponseResult and
 * posts data only on success with a non-null payload, so a failure keeps the previous value.
 * uploadPushId runs RefreshUserInfo, built with this ViewModel, as a coroutine body.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AthenaRepository
import app.repository.PayRepository
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.mine.Exam
import com.brimezo.channel.data.model.mine.VehicleWithInsurance
import com.brimezo.channel.net.toResponseResult
import com.brimezo.channel.ui.page.ubm.repository.bean.MediaBodyType
import com.brimezo.channel.vm.callback.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMineFragmentVM(
    val sharedViewModel: SharedViewModel,
    val payRepo: PayRepository,
    val athenaRepo: AthenaRepository
) : ViewModel() {

    //试题图片
    private val _examPoster = MutableLiveData<Exam>()
    val examPosterLive: LiveData<Exam> = _examPoster
    //邀请图片
    private val _inviteImg = MutableLiveData<String>("")
    val inviteImgLive: LiveData<String> = _inviteImg
    //是否打开查勘入口
    internal val _openSurvey = MutableLiveData(false)
    val openSurvey: LiveData<Boolean> = _openSurvey
    //登录失效时置为true
    internal val enabledFlagMutable = MutableLiveData(false)
    val enabledFlag: LiveData<Boolean> = enabledFlagMutable
    //我的车辆
    private val _myVehicle = MutableLiveData<List<VehicleWithInsurance>>(listOf())
    val myVehicle: LiveData<List<VehicleWithInsurance>> = _myVehicle

    //宣传封面
    private val _hotPit = MutableLiveData<List<Media>>(listOf())
    val hotPitLive: LiveData<List<Media>> = _hotPit

    fun loadExamPoster() {
        viewModelScope.launch {
            val examPosterRes =
                withContext(Dispatchers.IO) {
                    payRepo.getExams()
                }.toResponseResult()
            if (examPosterRes.isSuccessful) {
                // Only the first exam is published; an empty or null list leaves the earlier
                // poster untouched.
                examPosterRes.data?.firstOrNull()?.run {
                    _examPoster.postValue(this)
                }
            }
        }
    }

    fun loadInvitePoster() {
        viewModelScope.launch {
            val inviteRes =
                withContext(Dispatchers.IO) {
                    payRepo.getShareInfo()
                }.toResponseResult()
            if (inviteRes.isSuccessful) {
                inviteRes.data?.let {
                    // Only the image field is published; until a success arrives, observers see
                    // the empty string set at construction.
                    _inviteImg.postValue(it.image)
                }
            }
        }
    }

    fun loadHotPit() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO) {
                payRepo.getMediaPit(MediaBodyType.MinePageType.body)
            }.toResponseResult()
            if (res.isSuccessful) {
                // Only the appMyKK list of the media reply is used; a null list keeps the current
                // one, which starts empty.
                res.data?.appMyKK?.run {
                    _hotPit.postValue(this)
                }
            }
        }
    }

    fun loadVehicle() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO) {
                athenaRepo.getVehiclesWithInsurance()
            }.toResponseResult()
            if (res.isSuccessful) {
                res.data?.run {
                    // postValue hands the update to the main thread, so reading myVehicle right
                    // after may still give the old list.
                    _myVehicle.postValue(this)
                }
            }
        }
    }

    fun loadAll() {
        // The three loads run as separate coroutines with no set order; loadInvitePoster is not
        // started here.
        loadVehicle()
        loadHotPit()
        loadExamPoster()
    }

    /**
     * 上传极光pushId
     */
    fun uploadPushId() {
        // The RefreshUserInfo instance itself is the launch block and receives this ViewModel.
        viewModelScope.launch(block = RefreshUserInfo(this))
    }
}
