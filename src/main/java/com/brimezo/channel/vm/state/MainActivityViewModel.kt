package com.brimezo.channel.vm.state

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PayRepository
import app.util.LocalDataStore
import com.brimezo.channel.data.model.act.TodaySign
import com.brimezo.channel.data.model.main.MainTab
import com.brimezo.channel.data.model.main.MainTabs
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.FetchUserInfoUseCase
import session.UserInfoState

/**
 * State of the main tab host: the server-driven tabs (kept as JSON in the settings store, so the
 * last tabs show before the request returns), the selected tab, the user info state, the unread
 * hint and the vehicle list that MainActivity hands on to the shared view model.
 */
class MainActivityViewModel(
    private val payRepository: PayRepository,
    private val fetchUserInfoUseCase: FetchUserInfoUseCase,
    private val dataStore: DataStore<Preferences>
) : ViewModel() {

    private val mainTabsMutable = MutableLiveData<MainTabs>()
    private val selectedTabMutable = MutableLiveData<MainTab>()
    private var shownTab: MainTab? = null
    private val listDataMutable = MutableLiveData<List<SimpleVehicle>>()
    private val mineHintMutable = MutableLiveData<Boolean>()
    private val todaySignMutable = MutableLiveData<TodaySign>()

    /**
     * Read by the home top bar (message dot) and the mine page binding; both follow the unread
     * count that loadMineHint fetches.
     */
    @JvmField
    val hasUnreadMessage: LiveData<Boolean> = mineHintMutable

    @JvmField
    val iconVisible: LiveData<Boolean> = mineHintMutable

    fun mainTabs(): LiveData<MainTabs> = mainTabsMutable

    fun selectedTab(): LiveData<MainTab> = selectedTabMutable

    /**
     * The tab that was shown before the latest selection, whose page MainActivity hides when it
     * switches; null before the first switch.
     */
    fun currentTab(): MainTab? = shownTab

    fun listData(): LiveData<List<SimpleVehicle>> = listDataMutable

    fun mineHint(): LiveData<Boolean> = mineHintMutable

    /** The sign-in state of the day, as the activity tab last loaded it. */
    @JvmField
    val todaySign: LiveData<TodaySign> = todaySignMutable

    fun setTodaySign(todaySign: TodaySign) {
        todaySignMutable.value = todaySign
    }

    fun userInfoState(): LiveData<UserInfoState> = fetchUserInfoUseCase.state

    fun selectTab(mainTab: MainTab) {
        shownTab = selectedTabMutable.value
        selectedTabMutable.value = mainTab
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            fetchUserInfoUseCase.fetchUserInfo()
        }
    }

    /**
     * Runs every hour while MainActivity lives: asks for the user profile again, so an expired
     * login turns the state to Idle.
     */
    fun refreshSession() {
        loadUserInfo()
    }

    fun loadMainTabs() {
        viewModelScope.launch {
            if (mainTabsMutable.value == null) {
                MainTabs.fromJson(LocalDataStore.readValueFirst(dataStore, MAIN_TABS_KEY, ""))
                    ?.let { mainTabsMutable.value = it }
            }
            val result = withContext(Dispatchers.IO) {
                payRepository.fetchMainTabs()
            }.toResponseResult()
            if (!result.isSuccessful) return@launch
            val mainTabs = result.data ?: return@launch
            LocalDataStore.storeValue(dataStore, MAIN_TABS_KEY, mainTabs.toJson())
            // The same tabs again would rebuild the tab bar for nothing.
            if (mainTabs != mainTabsMutable.value) {
                mainTabsMutable.value = mainTabs
            }
        }
    }

    fun loadMineHint() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                payRepository.fetchUnreadCount()
            }.toResponseResult()
            if (!result.isSuccessful) return@launch
            val unread = result.data ?: return@launch
            mineHintMutable.value = unread.num > 0
        }
    }

    fun loadListData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                payRepository.fetchVehicles()
            }.toResponseResult()
            if (!result.isSuccessful) return@launch
            listDataMutable.value = result.data ?: return@launch
        }
    }

    companion object {
        private val MAIN_TABS_KEY = stringPreferencesKey("MAIN_TABS")
    }
}
