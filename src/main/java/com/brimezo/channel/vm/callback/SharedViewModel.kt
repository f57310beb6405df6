/*
 * Holds user, vehicle, tab and config state as LiveData for screens to observe, and starts loading
 * a remote config switch as soon as it is created. The config reply is split across four
 * DataStore-backed repositories and published as QR code URLs. Short commands are resolved by a
 * network call into a LiveData that holds ShortCommandData.EMPTY until a successful reply and
 * again after clearShortCommand. Network calls run on Dispatchers.IO inside viewModelScope, so
 * they are cancelled when the view model is cleared.
 */
package com.brimezo.channel.vm.callback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api.AthenaApi
import app.api.PayApi
import app.util.AppUserUtils
import app.util.SettingsDataStore
import com.brimezo.channel.data.model.ShortCommandData
import com.brimezo.channel.data.model.main.MainTab
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.data.model.plan.Vehicle
import com.brimezo.channel.data.model.plan.VehicleDetail
import androidx.databinding.ObservableInt
import com.brimezo.channel.net.toResponseResult
import app.repository.TokenCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.PreferencesRepository
import app.repository.SwitchRepository
import app.repository.TripRepository

class SharedViewModel(application : Application) : AndroidViewModel(application) {
      /**
       * asLiveData collects the user flow only while this LiveData has active observers.
       */
      val userLiveData: LiveData<User?>? = AppUserUtils.userFlow().asLiveData<User?>()

      /**
       * Each repository gets the DataStore from SettingsDataStore through the application context;
       * this one stores the permission switch from the config reply.
       */
      val preferencesRepository: TokenCleaner =
            TokenCleaner(SettingsDataStore.getDataStore(getApplication<Application>().applicationContext))

      private val tripRepository: TripRepository =
            TripRepository(SettingsDataStore.getDataStore(getApplication<Application>().applicationContext))


      private val switchRepository : SwitchRepository =
            SwitchRepository(SettingsDataStore.getDataStore(getApplication<Application>().applicationContext))

      private val businessRepository: PreferencesRepository =
            PreferencesRepository(SettingsDataStore.getDataStore(getApplication<Application>().applicationContext))

      val selectedVehicle = MutableLiveData<SimpleVehicle?>()

      /** The current vehicle's detail and its state, shared by the older main tab and its status card. */
      @JvmField
      val vehicleDetail = MutableLiveData<VehicleDetail>()

      @JvmField
      val state = ObservableInt()

      private var simpleVehiclesMutable = MutableLiveData<List<SimpleVehicle>?>()
      val simpleVehicles : LiveData<List<SimpleVehicle>?> = simpleVehiclesMutable

      val vehicles : MutableLiveData<List<Vehicle>?> = MutableLiveData(ArrayList())

      private val bankEntryVisible: MutableLiveData<Boolean?> = MutableLiveData(false)

      private val qrCodeUrlsMutable = MutableLiveData<List<String>?>()

      val qrCodeUrls : LiveData<List<String>?> = qrCodeUrlsMutable

      /** The tab bar entries the older tab pager (main/TabFragment) loads. */
      val tabStatusList = MutableLiveData<List<MainTab>?>()

      /**
       * Running the fetch here loads the config once for each new instance of this view model.
       */
      init {
            fetchAppConfigSwitch()
      }

      fun fetchAppConfigSwitch() {
            viewModelScope.launch {
                  // Publish the locally saved QR code URLs before the remote config arrives
                  qrCodeUrlsMutable.postValue(switchRepository.getSavedQrCodeUrls())
                  val response = withContext(Dispatchers.IO) {
                        PayApi.create().getAppConfigSwitch()
                  }
                  val result = response.toResponseResult()
                  if (result.isSuccessful) {
                        // A reply with null data ends the coroutine, so the repositories keep
                        // their old values and the saved URLs stay published.
                        val data = result.data ?: return@launch
                        bankEntryVisible.postValue(data.openBankAccountEntryVisible)
                        preferencesRepository.setPermissionSwitch(data.permissionSwitch)
                        tripRepository.saveTripFloatStatus(data.tripFloatStatus)
                        // The new URLs are posted and then saved, so the next instance starts with
                        // them at the step above.
                        postQrCodeUrls(data.qrCodeUrls)
                        switchRepository.saveQrCodeUrls(data.qrCodeUrls)
                        businessRepository.setBusinessNum(data.businessNum)
                  }
            }
      }

      /**
       * postValue may be called from any thread; if several values are posted before the main
       * thread runs, only the last one is delivered.
       */
      fun postQrCodeUrls(qrCodeUrls : List<String>?) {
            qrCodeUrlsMutable.postValue(qrCodeUrls)
      }

      fun updateUser(user: User) {
            // The update runs in viewModelScope and is cancelled if this view model is cleared
            // before it finishes.
            viewModelScope.launch {
                  AppUserUtils.updateUser(user)
            }
      }


      fun postSimpleVehicles(simpleVehicles: List<SimpleVehicle>) {
            simpleVehiclesMutable.postValue(simpleVehicles)
      }


      /**
       * Starting from EMPTY gives observers a non-null value before any code is parsed.
       */
      private val shortCommandMutable = MutableLiveData(ShortCommandData.EMPTY)
      val shortCommand: LiveData<ShortCommandData> = shortCommandMutable

      fun parseShortCommand(code: String) {
            viewModelScope.launch {
                  val response = withContext(Dispatchers.IO) {
                        AthenaApi.create().getUrlByCode(code)
                  }
                  val result = response.toResponseResult()
                  if (result.isSuccessful) {
                        // viewModelScope resumes on the main thread, so setValue is allowed here;
                        // a failed reply or null data keeps the previous command.
                        result.data?.let { data -> shortCommandMutable.value = data }
                  }
            }
      }

      /**
       * setValue must run on the main thread, so callers need to be on it.
       */
      fun clearShortCommand() {
            shortCommandMutable.value = ShortCommandData.EMPTY
      }
}
