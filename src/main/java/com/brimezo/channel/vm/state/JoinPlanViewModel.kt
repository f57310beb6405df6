/*
 * Loads and updates the current user's plan-joining state through UbmRepository, publishing the
 * results as LiveData. Each request runs on the IO dispatcher inside viewModelScope and sends the
 * current user's uid. checkJoinState fills activeInfo and a string join status. joinPlan sends the
 * join request and, on success, calls refreshActiveInfo, which fetches again and publishes to
 * refreshResult, a stream kept apart from the initial load.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppUserUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.ui.page.ubm.repository.bean.ActiveInfoBody
import com.brimezo.channel.data.model.body.JoinPlanBody
import com.brimezo.channel.net.toResponseResult
import com.brimezo.common.utils.logsls.Logs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JoinPlanViewModel(private val repo: UbmRepository): ViewModel() {
    private val joinStateMutable = MutableLiveData<String>()
    /**
     * Holds one of three strings: "hasJoin", "notJoin" or "failure".
     */
    val joinState: LiveData<String> = joinStateMutable

    private val activeInfoMutable = MutableLiveData<ActiveInfo>()

    val activeInfo: LiveData<ActiveInfo> = activeInfoMutable

    /**
     * Fed only by refreshActiveInfo, so observers of activeInfo do not see values fetched after
     * joining.
     */
    private val refreshMutable = MutableLiveData<ActiveInfo>()
    val refreshResult: LiveData<ActiveInfo> = refreshMutable

    fun checkJoinState(from: String) {
        viewModelScope.launch {
            val bean = withContext(Dispatchers.IO) {
                repo.getActiveInfo(ActiveInfoBody(AppUserUtils.currentUser().uid, from))
            }
            val result = bean.toResponseResult()
            if (result.isSuccessful) {
                // A successful response with null data does not post here, so activeInfo keeps its
                // previous value.
                result.data?.let {
                    activeInfoMutable.postValue(it)
                }
                joinStateMutable.postValue(
                    when (result.data?.isPlanAgreed) {
                        true -> "hasJoin"
                        false -> "notJoin"
                        else -> "failure"
                    }
                )
            } else {
                // viewModelScope runs on the main dispatcher, so the toast is shown from the main
                // thread once the IO block returns.
                ToastUtils.showShort(result.msg)
                joinStateMutable.postValue("failure")
            }
        }
    }

    fun joinPlan(from: String) {
        viewModelScope.launch {
            val bean = withContext(Dispatchers.IO) {
                repo.joinPlan(JoinPlanBody(AppUserUtils.currentUser().uid, "1"))
            }
            val result = bean.toResponseResult()
            if (result.isSuccessful) {
                // Starts its own coroutine with the same from value, so refreshResult updates only
                // after the join has succeeded.
                refreshActiveInfo(from)
            } else {
                Logs.e("TripHomeFlow", "joinPlan Error msg = ${result.msg}")
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun refreshActiveInfo(from: String) {
        viewModelScope.launch {
            val bean = withContext(Dispatchers.IO) {
                repo.getActiveInfo(ActiveInfoBody(AppUserUtils.currentUser().uid, from))
            }
            val result = bean.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let {
                    refreshMutable.postValue(it)
                }
                // A successful response without data leaves refreshResult unchanged and is only
                // logged.
                if (result.data == null) {
                    Logs.e("TripHomeFlow", "activeInfo is null")
                }
            } else {
                ToastUtils.showShort(result.msg)
                Logs.e("TripHomeFlow", "refresh activeInfo ${result.msg}")
            }
        }
    }
}
