/*
 * Holds the state of a prize and reward screen and loads that state from the network. Most fetch
 * methods launch a coroutine in viewModelScope and run a call object on Dispatchers.IO, passing
 * the view model itself as the argument. They convert the reply with toResponseResult and post the
 * data into a MutableLiveData, which the screen observes through a read-only LiveData. The money
 * and grade reward lists are paged: a refresh resets the page counter and the accumulated list,
 * then addMoneyRewards or addGradeRewards append each batch and decide whether to advance the
 * page. Withdrawal replies are mapped to the WithdrawResult sealed class, and the nested factory
 * builds the view model from two repositories and a user-info use case.
 */
package com.brimezo.channel.ui.page.prize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.repository.PayRepository
import app.repository.WithdrawRepository
import app.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.data.model.prize.AliStatus
import com.brimezo.channel.data.model.prize.IntegralAccount
import com.brimezo.channel.data.model.prize.PrizePointRule
import com.brimezo.channel.data.model.prize.Reward
import com.brimezo.channel.data.model.prize.RewardAccount
import com.brimezo.channel.data.model.prize.RewardType
import com.brimezo.channel.data.model.prize.SignAccount
import com.brimezo.channel.ui.page.prize.list.PrizeRewardListFragment
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.net.toResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import com.brimezo.common.utils.logsls.Logs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.FetchUserInfoUseCase as UserInfoUseCase

/**
 * The repositories and the use case are internal, so the call objects that receive this view model
 * can reach them from within the same module.
 */
class PrizeRewardVm(
    internal val payRepo: PayRepository,
    internal val fetchUserInfoUseCase: UserInfoUseCase,
    internal val rawRepo: WithdrawRepository
) : ViewModel() {

    companion object {
        const val TAG = "PrizeRewardVm"
    }

    /** loading */
    private val loadingState = MutableLiveData(true)
    /**
     * Starts as true and turns false only through hideLoading; nothing in this class sets it back
     * to true.
     */
    val loadingLive: LiveData<Boolean> = loadingState

    /** 标题 */
    private val titleState = MutableLiveData("奖励类型")
    val titleLive: LiveData<String> = titleState

    /** 选中的type，-1：无 */
    private val selectTypeState = MutableLiveData(SelectType.NOT_SELECTED.value)
    /**
     * Holds only -1, 0 or 1, the values of SelectType, because selectType ignores any other
     * number.
     */
    val selectTypeLive: LiveData<Int> = selectTypeState

    /** 账户信息 */
    internal val accountState = MutableLiveData<RewardAccount>()
    val accountLive: LiveData<RewardAccount> = accountState

    /** 积分账户信息 */
    internal val integralAccountState = MutableLiveData<IntegralAccount>()
    val integralAccountLive: LiveData<IntegralAccount> = integralAccountState

    /** 签约信息 */
    internal val signAccountState = MutableLiveData<SignAccount>()
    val signAccountLive: LiveData<SignAccount> = signAccountState

    /**
     * Receives the JSON text of the whole sign-url reply, not the bare URL; see getSignUrl.
     */
    internal val signUrlState = MutableLiveData<String>()
    val signUrlLive: LiveData<String> = signUrlState

    /** 提现是否成功 */
    internal val withdrawSuccessState = MutableLiveData(false)
    val withdrawSuccessLive: LiveData<Boolean> = withdrawSuccessState

    /** 提现结果 */
    internal val withdrawResultState = MutableLiveData<WithdrawResult>()
    val withdrawResultLive: LiveData<WithdrawResult> = withdrawResultState

    internal val moneyTypesState = MutableLiveData<List<RewardType>>()
    val moneyTypesLive: LiveData<List<RewardType>> = moneyTypesState

    internal val gradeTypesState = MutableLiveData<List<RewardType>>()
    val gradeTypesLive: LiveData<List<RewardType>> = gradeTypesState

    /**
     * Page counters for the two paged lists; a refresh sets them to 1, and addMoneyRewards or
     * addGradeRewards advance them after a batch of at least 10.
     */
    internal var moneyPage = 0
    internal var gradePage = 0

    /**
     * Accumulates every money reward batch since the last refresh; this list is what
     * moneyRewardsState is given after each append.
     */
    private val moneyRewardList by lazy(RewardListFactory)

    private val gradeRewardList by lazy(RewardListSupplier)

    private val moneyRewardsState = MutableLiveData<List<Reward>>()
    val moneyRewardsLive: LiveData<List<Reward>> = moneyRewardsState

    private val gradeRewardsState = MutableLiveData<List<Reward>>()
    val gradeRewardsLive: LiveData<List<Reward>> = gradeRewardsState

    internal val aliSignState = MutableLiveData<String>()
    val aliSignLive: LiveData<String> = aliSignState

    /**
     * Shared by both reward lists, so a refresh or a batch on one list overwrites the value the
     * other list set.
     */
    private val hasMoreState = MutableLiveData(false)
    val hasMoreLive: LiveData<Boolean> = hasMoreState


    internal val pointRuleState =  MutableLiveData<PrizePointRule>()
    val pointRuleLive = pointRuleState

    internal val signAccountResultState = MutableLiveData<SignAccount>()
    val signAccountResultLive: LiveData<SignAccount> = signAccountResultState

    /** 支付宝认证状态 */
    internal val aliStatusState = MutableLiveData<AliStatus>()
    val aliStatusLive: LiveData<AliStatus> = aliStatusState

    fun getAliPayAuth() {
        viewModelScope.launch {
            // The call object is the withContext block, so the request runs off the main thread
            // and the code after it resumes on the main dispatcher of viewModelScope.
            val res = withContext(Dispatchers.IO, GetAliPayAuthCall(this@PrizeRewardVm))
            val rep = res.toResponseResult()
            Logs.d(TAG, "getAliSign code = ${rep.code}, msg = ${rep.msg}")
            if (rep.isSuccessful) {
                // A successful reply with null data posts nothing.
                rep.data?.let {
                    aliSignState.postValue(it.sign)
                }
            }else{
                // Any failure reply shows the server message as a toast.
                ToastUtils.showShort(rep.msg)
            }
        }
    }

    fun getPointRule(){
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, GetPointRuleCall(this@PrizeRewardVm))
            // Unlike the other loaders, this one skips toResponseResult and checks the raw
            // NetworkResponse; any non-Success outcome is dropped without feedback.
            if(res is NetworkResponse.Success){
                // The body is wrapped with true as the first constructor argument.
                pointRuleState.postValue(  PrizePointRule(true,res.body))

            }
        }
    }

    fun getRewardGradeType() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, GetRewardGradeTypeCall(this@PrizeRewardVm))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                // Posts a copy of the list; a null data field posts null to observers.
                gradeTypesState.postValue(rep.data?.let { ArrayList(it) })
            }
        }
    }

    fun getRewardIntegralList(refresh: Boolean, rewardGradeId: Int) {
        // A refresh resets the paging state before the request is launched, so the screen first
        // sees an empty list and a false more-flag. For example, if the third page was loaded, a
        // refresh sets gradePage back to 1.
        if (refresh) {
            gradePage = 1
            gradeRewardList.clear()
            gradeRewardsState.postValue(ArrayList())
            hasMoreState.postValue(false)
        }

        viewModelScope.launch {
            // The grade id is handed to the call object together with this view model.
            val res = withContext(Dispatchers.IO, GetRewardIntegralListCall(this@PrizeRewardVm, rewardGradeId))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                rep.data?.let {
                    addGradeRewards(ArrayList(it))
                }
            }
        }
    }

    fun getRewardMoneyList(refresh: Boolean, rewardTypeId: Int) {
        // Same reset as getRewardIntegralList, but for the money list and moneyPage; it also
        // clears the shared hasMoreState.
        if (refresh) {
            LogUtils.dTag(TAG, "getRewardMoneyList refresh")
            moneyPage = 1
            moneyRewardList.clear()
            moneyRewardsState.postValue(ArrayList())
            hasMoreState.postValue(false)
        }

        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, GetRewardMoneyListCall(this@PrizeRewardVm, rewardTypeId))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                rep.data?.let {
                    addMoneyRewards(ArrayList(it))
                }
            }
        }
    }

    fun getRewardMoneyType() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, GetRewardMoneyTypeCall(this@PrizeRewardVm))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                moneyTypesState.postValue(rep.data?.let { ArrayList(it) })
            }
        }
    }

    fun getSignAccount() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, GetSignAccountCall(this@PrizeRewardVm))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                rep.data?.let {
                    signAccountState.postValue(it)
                }
            }
        }
    }
    /**
     * Posts into signAccountResultState instead of signAccountState, so observers of the normal
     * sign account are not triggered by this request.
     */
    fun getSignAccountForSignResult(){
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, SignAccountLoader(this@PrizeRewardVm))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                rep.data?.let {
                    signAccountResultState.postValue(it)
                }
            }
        }
    }

    fun getSignUrl(){
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, SignUrlLoader(this@PrizeRewardVm))
            val rep = res.toResponseResult()
            if (rep.isSuccessful) {
                rep.data?.let {
                    // Posts only when the reply carries a non-empty url, and then posts the JSON
                    // form of the whole data object rather than the url string.
                    if (!it.url.isNullOrEmpty()){
                        signUrlState.postValue(JsonUtils.toJson(it))
                    }
                }
            }
        }
    }

    /**
     * authCode is passed to WithdrawLoader. Success sets withdrawSuccessState to true, which
     * nothing in this class resets to false, and failure only shows a fixed toast.
     */
    fun getWithDrawResult(authCode: String) {
        viewModelScope.launch {
            val res = withContext(
                Dispatchers.IO,
                WithdrawLoader(
                    this@PrizeRewardVm,
                    authCode
                )
            )
            val result = res.toResponseResult()
            if (result.isSuccessful) {
                withdrawSuccessState.postValue(true)
            } else {
                ToastUtils.showShort("提现失败")
            }
        }
    }

    /**
     * Appends a batch and republishes the accumulated list. A batch of fewer than 10 items posts
     * true to hasMoreState and leaves gradePage unchanged; a batch of 10 or more advances the
     * page. Example: after a refresh gradePage is 1, a batch of 10 makes it 2, and a following
     * batch of 4 posts true and keeps it at 2.
     */
    internal fun addGradeRewards(incomingPrizes: List<Reward>) {
        gradeRewardList.addAll(incomingPrizes)
        gradeRewardsState.postValue(gradeRewardList)
        if (incomingPrizes.size < 10) {
            hasMoreState.postValue(true)
        } else {
            gradePage++
        }
    }

    /**
     * Same rule as addGradeRewards, applied to moneyRewardList and moneyPage.
     */
    internal fun addMoneyRewards(incomingPrizes: List<Reward>) {
        moneyRewardList.addAll(incomingPrizes)
        moneyRewardsState.postValue(moneyRewardList)

        if (incomingPrizes.size < 10) {
            hasMoreState.postValue(true)
        } else {
            moneyPage++
        }
    }

    /**
     * Outcome of signWithDraw for the screen: Idle for code -589, DialogNotify with the card tail
     * text, or ErrorMsg with a message that may be empty.
     */
    sealed class WithdrawResult {
        object Idle : WithdrawResult()
        data class ErrorMsg(val msg: String) : WithdrawResult()
        data class DialogNotify(val result: String) : WithdrawResult()
    }

    fun hideLoading() {
        loadingState.postValue(false)
    }

    /**
     * The use case result is not posted to any LiveData here.
     */
    fun refreshUserInfo() {
        viewModelScope.launch {
            fetchUserInfoUseCase.fetchUserInfo()
        }
    }

    fun setTitle(title: String) {
        titleState.postValue(title)
    }

    enum class SelectType(val value: Int) {
        NOT_SELECTED(-1),
        FIRST_SELECTED(0),
        SECOND_SELECTED(1)
    }

    /**
     * Only the three SelectType values are posted; any other number leaves the current selection
     * unchanged.
     */
    fun selectType(type: Int) {
        if (type == SelectType.NOT_SELECTED.value) {
            selectTypeState.postValue( SelectType.NOT_SELECTED.value)
        } else if (type == SelectType.FIRST_SELECTED.value) {
            selectTypeState.postValue( SelectType.FIRST_SELECTED.value)
        } else if (type == SelectType.SECOND_SELECTED.value) {
            selectTypeState.postValue( SelectType.SECOND_SELECTED.value)
        }
    }

    fun signWithDraw() {
        viewModelScope.launch {
           // Every reply, success or failure, is mapped and posted, unlike the other loaders,
           // which post only on success.
           val res =  withContext(Dispatchers.IO, SignWithdrawLoader(this@PrizeRewardVm))
           val result = res.toResponseResult()
           withdrawResultState.postValue(parseWithdrawResult(result))
        }
    }

    /**
     * Code 1 reads data as JSON and looks up card_no_tail. A non-empty value gives DialogNotify,
     * while an empty value, a missing key or null data gives ErrorMsg with empty text. Code -589
     * gives Idle, and any other code gives ErrorMsg with the server message; for example, code 7
     * with msg "busy" yields ErrorMsg("busy").
     */
    internal fun parseWithdrawResult(result: ResponseResult<String>): WithdrawResult {
        return when (result.code) {
            1 -> {
                result.data?.let { json ->
                    JsonUtils.jsonToMap(json)["card_no_tail"]?.let {
                        if (it.isNotEmpty()) {
                            WithdrawResult.DialogNotify(it)
                        } else {
                            WithdrawResult.ErrorMsg("")
                        }
                    }
                } ?: WithdrawResult.ErrorMsg("")
            }
            -589 -> {
                WithdrawResult.Idle
            }
            else -> {
                WithdrawResult.ErrorMsg(result.msg)
            }
        }
    }

    /**
     * Only empties the posted list; the accumulated list and the page counter are kept, so the
     * next non-refresh batch is appended after the earlier items.
     */
    fun clearRewardList(type: Int) {
        if (type == PrizeRewardListFragment.PrizeCategory.MONEY_VALUE.type) {
            moneyRewardsState.postValue( ArrayList())
        } else if (type == PrizeRewardListFragment.PrizeCategory.GRADE_VALUE.type) {
            gradeRewardsState.postValue( ArrayList())
        }
    }

    /**
     * The auto argument is written onto the returned status object before posting, so observers
     * receive it together with the server data; failures show a long toast.
     */
    fun fetchAliStatus(auto: Boolean = false) {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, FetchAliStatusCall(this@PrizeRewardVm))
            val result = res.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let {
                    it.auto = auto
                    aliStatusState.postValue(it)
                }
            }else{
                ToastUtils.showLong(result.msg)
            }
        }
    }
    /**
     * Failure replies are ignored without a toast.
     */
    fun fetchIntegralAccount() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, FetchIntegralAccountCall(this@PrizeRewardVm))
            val result = res.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let {
                    integralAccountState.postValue(it)
                }
            }
        }

    }

    /** 奖励账户和签约信息一起刷新 */
    fun fetchAccount() {
        // Both requests run in their own coroutines, so the two LiveData values may arrive in
        // either order.
        getAccount()
        getSignAccount()
    }

    fun getAccount() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO, GetAccountCall(this@PrizeRewardVm))
            val result = res.toResponseResult()
            if (result.isSuccessful) {
                result.data?.let {
                    accountState.postValue(it)
                }
            }
        }
    }

    class PrizeRewardViewModelFactory(
        val repo: PayRepository,
        private val fetchUserInfoUseCase: UserInfoUseCase,
        val rawRepo: WithdrawRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Accepts PrizeRewardVm or any supertype of it, such as ViewModel itself, and throws
         * IllegalArgumentException for any other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(PrizeRewardVm::class.java)) {
                @Suppress("UNCHECKED_CAST")
                PrizeRewardVm(repo, fetchUserInfoUseCase, rawRepo) as T
            } else {
                throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
            }
        }
    }
}
