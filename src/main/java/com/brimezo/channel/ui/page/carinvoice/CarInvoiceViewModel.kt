/*
 * Loads an invoice image URL through two chained requests and publishes the outcome as UiState
 * through invoiceImage. requestInvoiceImage fetches data for a vid, serializes it to JSON with
 * Gson and passes it to getInvoiceImageUrl, which submits it as a form. Network calls run on the
 * IO dispatcher, and LiveData is then set back on viewModelScope's main-thread context.
 */
package com.brimezo.channel.ui.page.carinvoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.invoice.InvoiceRequestBody
import app.repository.PayRepository
import com.brimezo.channel.net.toResponseResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.ApiUrls
import com.brimezo.channel.vm.state.UiState

class CarInvoiceViewModel(
    private val payRepo: PayRepository
) : ViewModel() {

    private val mutableInvoiceImage = MutableLiveData<UiState<String>>()
    val invoiceImage: LiveData<UiState<String>> = mutableInvoiceImage

    fun requestInvoiceImage(vid: String) {
        viewModelScope.launch {
            val queryResult = withContext(Dispatchers.IO) { payRepo.cancelOrder(vid) }
            val queryFeeResult = queryResult.toResponseResult()

            if (queryFeeResult.isSuccessful) {
                // A successful response with null data stops here with the fixed no-data error, so
                // the second request is never made.
                val feeData = queryFeeResult.data ?: run {
                    mutableInvoiceImage.value = UiState.Error("暂无数据，请稍后重试")
                    return@launch
                }
                val feeDataStr = Gson().toJson(feeData)

                getInvoiceImageUrl(feeDataStr)
            } else {
                mutableInvoiceImage.value = UiState.Error(queryFeeResult.msg)
            }
        }
    }

    private suspend fun getInvoiceImageUrl(dataStr: String) {
        // The JSON string from requestInvoiceImage is sent together with ApiUrls.URL_ELECT_VOU in
        // one InvoiceRequestBody.
        val queryResult = withContext(Dispatchers.IO) { payRepo.submitForm(InvoiceRequestBody(ApiUrls.URL_ELECT_VOU, dataStr)) }
        val invoiceResult = queryResult.toResponseResult()

        if (invoiceResult.isSuccessful) {
            // Only a success with non-null data becomes a SuccessState carrying its imageUrl. Null
            // data falls back to the same no-data error used in requestInvoiceImage.
            val stateData = invoiceResult.data?.run { UiState.SuccessState(imageUrl) }
            mutableInvoiceImage.value = stateData ?: UiState.Error("暂无数据，请稍后重试")
        } else {
            mutableInvoiceImage.value = UiState.Error(invoiceResult.msg)
        }
    }
}
