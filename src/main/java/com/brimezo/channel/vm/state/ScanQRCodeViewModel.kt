/*
 * Tracks whether QR scanning is on and publishes the text decoded from a bitmap. toggleScanning
 * flips the flag synchronously with setValue, so it must run on the main thread. decodeBitmap runs
 * QrCodeDecoder on the Default dispatcher and posts the outcome, so observers receive it in a
 * later main-thread delivery.
 */
package com.brimezo.channel.vm.state

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import qrcode.QrCodeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanQRCodeViewModel : ViewModel() {
    private val scanningSource = MutableLiveData(false)
    val scanning: LiveData<Boolean>
        get() = scanningSource

    private val resultSource = MutableLiveData<String>()
    val result: LiveData<String>
        get() = resultSource

    fun toggleScanning() {
        // A null flag counts as false, so the first call turns scanning on.
        val now = scanning.value ?: false
        scanningSource.value = !now
    }

    fun decodeBitmap(bitmap: Bitmap?) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val data = QrCodeDecoder.decode(bitmap)
                // A failed decode posts an empty string, so observers must treat "" as "no code
                // found".
                if (data == null) {
                    resultSource.postValue("")
                } else {
                    resultSource.postValue(data)
                }
                // The bitmap is recycled after decoding, so callers must not use it after calling
                // this method.
                bitmap?.recycle()
            }
        }
    }
}
