/*
 * Backs the splash screen: it reads and writes the privacy-shown flag through the injected
 * preferences and reports results to the screen as LiveData. Both privacy choices save the flag
 * before calling into the App instance. All work runs in viewModelScope, so launches still pending
 * are cancelled when the ViewModel is cleared.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.util.AppUserUtils
import com.brimezo.channel.App
import com.brimezo.channel.data.model.mine.EmptyUser
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.PrivacyPreferences

class SplashActivityViewModel(private val privacyShowUseCase: PrivacyPreferences) : ViewModel() {

    private val privacyLiveData = MutableLiveData<Boolean>()

    val privacyAgreedLiveData: LiveData<Boolean> = privacyLiveData

    private val stateLiveData = MutableLiveData<SplashState>()
    val stateLiveDataOut: LiveData<SplashState> = stateLiveData

    private val uidLiveData = MutableLiveData<String>()
    val uidLiveDataOut: MutableLiveData<String> = uidLiveData

    /**
     * Runs only once this LiveData gains an active observer, then emits the stored flag a single
     * time.
     */
    val privacyState: LiveData<Boolean> = liveData {
        emit(privacyShowUseCase.getPrivacyShown())
    }

    fun cancelPrivacy() {
        viewModelScope.launch {
            privacyShowUseCase.setPrivacyShown(false)
            App.instance.onUserDisagreedPrivacy()
            // The state is set only after the flag is saved and the App callback has been called;
            // assigning value directly works because viewModelScope runs on the main thread.
            stateLiveData.value = SplashState.PrivacyDisagreed
        }
    }

    fun checkDestination() {
        viewModelScope.launch {
            val user = AppUserUtils.currentUser()
            // An EmptyUser maps to NeedLogin, and every other user value maps to LoggedIn.
            stateLiveData.value = if (user is EmptyUser) {
                SplashState.NeedLogin
            } else {
                SplashState.LoggedIn
            }
        }
    }

    fun checkUserUid() {
        viewModelScope.launch {
            val uid = AppUserUtils.currentUser().uid
            // An empty uid posts nothing, so observers keep whatever value they last saw.
            if (uid.isNotEmpty()) {
                uidLiveData.postValue(uid)
            }

        }
    }

    fun confirmPrivacy() {
        viewModelScope.launch {
            privacyShowUseCase.setPrivacyShown(true)
            App.instance.onUserAgreedPrivacy()
        }
    }

    fun countDown() {
        viewModelScope.launch {
            // Waits 50 ms, then always emits true; nothing here ever emits false.
            delay(50)
            privacyLiveData.value = true
        }
    }

    sealed class SplashState {
        object NeedLogin : SplashState()
        object LoggedIn : SplashState()
        object PrivacyDisagreed : SplashState()
    }
}
