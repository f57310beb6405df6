/*
 * Holds the state of a floating media card for the UI to observe. fetchFloatCard asks the
 * repository for card media on an IO thread, takes the first item from the list that matches the
 * card type, and posts it along with a visible flag. closeCardAction sends the media id to the
 * repository and hides the card, while dismiss sets a separate dismissed flag. Views read all
 * three values through read-only LiveData getters, and the nested factory builds the view model
 * with its repository.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.data.model.body.MediaIdBody
import com.brimezo.channel.data.model.body.PitsMediaBodyType
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AthenaRepository

class FloatCardViewModel(private val athenaRepo: AthenaRepository) : ViewModel() {

    private val mediaLiveData = MutableLiveData<Media>()
    private val media: LiveData<Media> = mediaLiveData
    private val visible = MutableLiveData<Boolean>()
    private val visibleLive: LiveData<Boolean> = visible
    /**
     * dismissed starts at false, but visible and media have no initial value, so their observers
     * get nothing until a fetch succeeds or the card is closed.
     */
    private val dismissed = MutableLiveData<Boolean>(false)
    private val dismissedLive: LiveData<Boolean> = dismissed

    fun getVisible():LiveData<Boolean>{
        return visibleLive
    }
    fun getDismissed():LiveData<Boolean>{
        return dismissedLive
    }

    fun getMedia() :LiveData<Media>{
        return media
    }

    fun dismiss() {
        dismissed.postValue(true)
    }

    private fun mapPitType(pitType:String?) : PitsMediaBodyType {
        // Only this exact string selects MainPageFloatType; any other value, including null,
        // selects UbmMainFloatType.
        return if (pitType == "UBM_STKERCQ") {
            PitsMediaBodyType.MainPageFloatType
        } else {
            PitsMediaBodyType.UbmMainFloatType

        }
    }
    
    fun closeCardAction(mediaId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                athenaRepo.sendMediaId(MediaIdBody(mediaId))
            }.toResponseResult()
        }
        // The card is hidden at once, before the launched request finishes and whatever its
        // result.
        visible.postValue(false)
    }

    fun fetchFloatCard(cardType:String){
        viewModelScope.launch {
            val pitType = mapPitType(cardType)
            withContext(Dispatchers.IO){
                athenaRepo.uploadPitsMedia(
                    pitType.request.toBody()
                )
            }.toResponseResult()
                .also {
                    if (it.isSuccessful) {
                        // An empty or null list makes firstOrNull yield null, so nothing is posted
                        // and the previous media and visibility stay. A card type matching neither
                        // branch is still requested as UbmMainFloatType, but nothing from its
                        // reply is posted.
                        if (cardType == "UBM_STKERCQ") {
                            it.data?.appHomeFloatCard?.firstOrNull()?.let { media ->
                                visible.postValue(true)
                                mediaLiveData.postValue(media)
                            }
                        } else if(cardType == "UBM_CWVWSG") {
                            it.data?.appUbmFloatCard?.firstOrNull()?.let { media ->
                                visible.postValue(true)
                                mediaLiveData.postValue(media)
                            }
                        }
                    }
                }
        }
    }


    class FloatCarViewModelFactory(private val athenaRepo: AthenaRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts FloatCardViewModel and any of its supertypes, such as
            // ViewModel itself. Any other class throws.
            if (modelClass.isAssignableFrom(FloatCardViewModel::class.java)) {
                return FloatCardViewModel(athenaRepo) as T
            }
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }
    }
}
