/*
 * Loads the pieces of a main page from several repositories and merges each result into one
 * observable header, while sign-in actions report one-off outcomes through a separate event
 * stream. Each loader runs its request on the IO dispatcher and then writes back on the main
 * thread, so each read-copy-write of the header is not interleaved with another. A failed response
 * or missing body leaves the header unchanged. Signing in chains further loads: it refreshes the
 * task section and then asks for either a golden egg or sign-in media.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.mainpage.models.MainPageHeader
import com.brimezo.channel.ui.page.mainpage.models.MainPagePit
import com.brimezo.channel.ui.page.mainpage.models.MainTaskData
import com.brimezo.channel.ui.page.mainpage.models.ServeOutlets
import com.brimezo.channel.ui.page.mainpage.models.TaskHolder
import com.brimezo.channel.ui.page.mainpage.models.toKingKongList
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.PreferencesRepository
import app.repository.ActivityRepository
import app.util.AppUserUtils
import com.brimezo.channel.data.model.body.FeedPitMediaBodyType
import com.brimezo.channel.data.model.body.PitKey
import com.brimezo.channel.data.model.body.PitsMediaBodyType
import com.brimezo.channel.ui.page.mainpage.models.MainTaskRequest
import app.repository.AthenaRepository
import com.brimezo.channel.vm.state.UiState

class MainPageViewModel(
    private val athenaRepository: AthenaRepository,
    private val ubmRepository: UbmRepository,
    private val activeRepo: ActivityRepository,
    private val serveRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * Starts with a default header, so loaders normally take the copy branch and change only their
     * own fields; the constructor fallbacks apply only if the value becomes null.
     */
    private val headerState = MutableLiveData(MainPageHeader())
    val header: LiveData<MainPageHeader> = headerState

    /**
     * Has no initial value; observers see only events posted after a sign-in flow runs.
     */
    private val eventState = MutableLiveData<UiState<*>>()
    val event: LiveData<UiState<*>> = eventState

    /**
     * Starts six independent coroutines whose completion order is not fixed; because each writes
     * only its own header fields, the final header is the same whatever the order.
     */
    fun loadAll() {
        loadTripSummary()
        loadSafeDrivingDays()
        loadMainPageMedia()
        loadMainPageNews()
        loadTaskSection()
        loadFeedCategories()
    }

    fun loadFeedCategories() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.fetchFeedCategories(PitKey.HomeTab.value)
            })
            if (!result.isSuccessful) return@launch
            val categories = result.data ?: return@launch
            // Copying keeps whatever other loaders have already stored.
            headerState.value = headerState.value?.copy(feedCategories = categories)
                ?: MainPageHeader(feedCategories = categories)
        }
    }

    fun loadMainPageMedia() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.uploadPitsMedia(PitsMediaBodyType.MainPageType.request.toBody())
            })
            if (!result.isSuccessful) return@launch
            val body = result.data ?: return@launch

            val pit = MainPagePit(
                largeKingKong = body.appHomeLargeKK.toKingKongList(4),
                kingKong = body.appNewHomeKK.toKingKongList(10),
                banners = body.appHomePit0
            )

            // The serve list comes from the response, but its text is read from local preferences.
            val serve = ServeOutlets(
                outlets = body.appHomeServe,
                number = serveRepository.readServeText()
            )

            // The copy branch sets both pit and serve outlets at once.
            headerState.value = headerState.value?.copy(
                mainPagePit = pit,
                serveOutlets = serve
            ) ?: MainPageHeader(mainPagePit = pit)
        }
    }

    fun loadMainPageNews() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.fetchFeedFlow(FeedPitMediaBodyType.MainPageNews.request.toBody())
            })
            if (!result.isSuccessful) return@launch
            val list = result.data?.mediaList ?: return@launch
            headerState.value = headerState.value?.copy(news = list)
                ?: MainPageHeader(news = list)
        }
    }

    fun loadSafeDrivingDays() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.fetchSafeDrivingDays()
            })
            if (!result.isSuccessful) return@launch
            val body = result.data ?: return@launch
            // Text is shown only for flagged users with a non-negative count: isHzUser=1 and 12
            // days gives "12"; a count of -1, or neither flag equal to 1, gives an empty string.
            val text = if (body.isHzUser == 1 || body.isMgaUser == 1) {
                if (body.safeDrivingDays >= 0) {
                    body.safeDrivingDays.toString()
                } else {
                    ""
                }
            } else {
                ""
            }
            headerState.value = headerState.value?.copy(safeDrivingDays = text)
                ?: MainPageHeader(safeDrivingDays = text)
        }
    }

    fun loadSignInMedia() {
        viewModelScope.launch {

            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.uploadPitsMedia(PitsMediaBodyType.MainPageSign.request.toBody())
            })

            // Emits a success event even when the request fails, so the media is null whenever the
            // data or its first sign entry is absent.
            eventState.value =  UiState.SuccessState(
                PageResult.MediaResult(result.data?.appActiveSign?.firstOrNull())
            )
        }
    }

    fun loadTaskSection() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.fetchMainTaskSection(MainTaskRequest().source)
            })
            if (!result.isSuccessful) return@launch
            val body = result.data ?: return@launch
            // Tasks come first and media follow, each in response order, in one list.
            val items = ArrayList<TaskHolder<*>>().apply {
                body.taskList.forEach { add(TaskHolder(it)) }
                body.mediaList.forEach { add(TaskHolder(it)) }
            }
            // The jump URL from the same response travels with the list.
            headerState.value = headerState.value?.copy(
                mainTask = MainTaskData(items, body.taskJumpUrl)
            ) ?: MainPageHeader(
                mainTask = MainTaskData(items, body.taskJumpUrl)
            )
        }
    }

    fun loadTripSummary() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                ubmRepository.getTripHistorySummary(AppUserUtils.getUid())
            })
            if (!result.isSuccessful) return@launch
            val body = result.data ?: return@launch
            headerState.value = headerState.value?.copy(tripSummary = body)
                ?: MainPageHeader(tripSummary = body)
        }
    }



    fun loadGoldenEgg() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                activeRepo.fetchGoldenEgg()
            })
            if (!result.isSuccessful) return@launch
            val body = result.data ?: return@launch

            // If converting the type to an Int throws, the exception is printed and no event is
            // emitted.
            try {
                eventState.value = UiState.SuccessState(
                    PageResult.EggResult(body.type.toInt())
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun signIn() {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                activeRepo.fetchSignIn()
            })
            // This code is checked before general success, so the server's own message is shown
            // instead of the fixed fallback text.
            if (result.code == -89) {
                eventState.value = UiState.Error(result.msg)
                return@launch
            }
            if (!result.isSuccessful) {
                eventState.value = UiState.Error("签到失败，请稍后重试");
                return@launch
            }
            val body = result.data ?: return@launch
            // A successful sign-in refreshes the task section so the task list reflects it.
            loadTaskSection()
            // periodSignDay 7 triggers the golden egg request; any other value, for example 3,
            // loads sign-in media instead.
            if (body.periodSignDay == 7) {
                loadGoldenEgg()
            } else {
                loadSignInMedia()
            }
        }
    }

    companion object {
    }

    /**
     * Payloads that the event stream carries inside a success state, so an observer can tell a
     * media result from an egg result.
     */
    sealed class PageResult{
        data class MediaResult(val media:Media?):PageResult(){
            /**
             * Overridden so that logging shows the shorter label.
             */
            override fun toString(): String {
                return "MediaRes(media=$media)"
            }
        }
        data class EggResult(val type:Int):PageResult(){
            /**
             * Same shortened label for the egg type.
             */
            override fun toString(): String {
                return "EggRes(type=$type)"
            }
        }
    }


}
