/*
 * Builds the weekly detail screen's state: it fetches details from the repository into
 * detailsState and loading, makes a QR code bitmap, and renders several views into one stacked
 * JPEG for sharing. The share path runs capture, then stitch, then save on the IO dispatcher.
 * captureViews and stitchBitmaps share totalHeight, so capture must run first within the same
 * call. Results reach observers through postValue.
 */
package com.brimezo.channel.vm.umb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AndroidUtils
import app.util.AppUserUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.data.model.body.WeeklyDetailsBody
import com.brimezo.channel.data.model.weekly.MergeImageResult
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.toResponseResult
import qrcode.QrCodeUtils
import com.brimezo.channel.vm.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeeklyDetailViewModel(private val repository: UbmRepository) : ViewModel() {

    /**
     * Goes from Loading to either Success with the response data or Error with a message.
     */
    private val mutableDetailsState = MutableLiveData<UiState<*>>()
    val detailsState: LiveData<UiState<*>> = mutableDetailsState

    /**
     * Starts true and is only changed from the data's empty flag, so it stays true until a fetch
     * succeeds with data.
     */
    private val mutableLoading = MutableLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading
    private var shouldDelay: Boolean = true // 仅首次生成时延时

    private val mutableQrCode = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap> = mutableQrCode

    private val mutableShareState = MutableLiveData<UiState<*>>()
    val shareState: LiveData<UiState<*>> = mutableShareState

    /**
     * Sum of the captured heights, written by captureViews and read by stitchBitmaps as the output
     * height; for views 300 and 500 pixels tall it is 800.
     */
    private var totalHeight = 0
    /**
     * Draws each view into its own ARGB_8888 bitmap at the view's current size, keeping input
     * order; a view with zero width or height leaves a null slot and adds nothing to totalHeight.
     */
    private fun captureViews(vararg views: View): Array<Bitmap?> {
        // Reset so a later share does not add onto the previous total.
        totalHeight = 0
        val bitmaps: Array<Bitmap?> = arrayOfNulls(views.size)
        var i = 0
        views.forEach { view ->
            val j = i++
            if ((view.width > 0) && (view.height > 0)) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                totalHeight += bitmap.height
                bitmaps[j] = bitmap
            }
        }
        return bitmaps
    }

    /**
     * Needs totalHeight above zero, so at least one view must have been laid out, since that total
     * becomes the new bitmap's height.
     */
    private fun stitchBitmaps(bitmaps: Array<Bitmap?>): Bitmap {
        // The width comes from ScreenUtils.getScreenWidth(), not from the views; each capture is drawn at x 0 and
        // stacked downward.
        val bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Fills the background, which shows wherever a capture is narrower than the screen.
        canvas.drawColor(Color.parseColor("#050059"))
        val paint = Paint()
        // Running y offset: with captures 300 and 500 tall, the second is drawn at y 300.
        var defaultHeight = 0f
        bitmaps.forEach {
            it?.apply {
                canvas.drawBitmap(it, 0f, defaultHeight, paint)
                defaultHeight += it.height
                // Each capture is recycled once drawn, so the input array's bitmaps are unusable
                // after this call.
                it.recycle()
            }
        }
        return bitmap
    }

    /**
     * Writes a JPEG into the share directory, named by the bitmap's hash code, and returns
     * ImageUtils.save's result with the path, which is returned even when saving fails.
     */
    private fun saveBitmap(bitmap: Bitmap): MergeImageResult {
        val filename = "${bitmap.hashCode()}.jpg"
        val filepath = "${AndroidUtils.getShareDir()}/${filename}"
        val success = ImageUtils.save(bitmap, filepath, Bitmap.CompressFormat.JPEG)
        return MergeImageResult(success, filepath)
    }

    /**
     * 合成分享图
     */
    private fun mergeViews(vararg views: View): MergeImageResult {
        val bitmapArray = captureViews(*views)
        return saveBitmap(stitchBitmaps(bitmapArray))
    }

    /**
     * Posts Loading, then builds the image off the main thread and posts Success with the file
     * path; views stack top to bottom in argument order.
     */
    fun createShareImage(vararg views: View) {
        viewModelScope.launch {
            mutableShareState.postValue(UiState.Loading)
            val result = withContext(Dispatchers.IO) {
                try {
                    if (shouldDelay) {
                        shouldDelay = false
                        Thread.sleep(1000L)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mergeViews(*views)
            }
            // On failure a toast is shown and shareState is set to an error.
            if (result.successful) {
                mutableShareState.postValue(UiState.Success(result.imagePath))
            } else {
                ToastUtils.showShort("生成图片失败")
                mutableShareState.postValue(UiState.Error("生成图片失败"))
            }
        }
    }

    /**
     * Renders content as a QR bitmap of size 130 on the IO dispatcher; a null result posts
     * nothing, so observers keep the previous code.
     */
    fun createShareQrCode(content: String) {
        viewModelScope.launch {
            val qrcode = withContext(Dispatchers.IO) {
                QrCodeUtils.createQrCode(content, 130)
            }
            qrcode?.run {
                mutableQrCode.postValue(this)
            }
        }
    }

    /**
     * Requests the week's details for the current user's uid.
     */
    fun fetchDetails(weeklyId: String) {
        viewModelScope.launch {
            mutableDetailsState.postValue(UiState.Loading)
            withContext(Dispatchers.IO) {
                repository.getWeeklyDetails(
                    WeeklyDetailsBody(
                        userId = AppUserUtils.currentUser().uid,
                        weekId = weeklyId
                    )
                )
            }.toResponseResult().run {
                if (isSuccessful) {
                    data?.run {
                        // loading takes the data's empty flag, posted before the Success state.
                        mutableLoading.postValue(empty)
                        mutableDetailsState.postValue(UiState.Success(this))
                    }
                    // A successful response without data still ends in Error, so detailsState does
                    // not stay on Loading.
                    if (data == null) {
                        mutableDetailsState.postValue(UiState.Error("网络异常，请稍后重试！"))
                    }
                } else {
                    // Non-successful responses pass their own message through.
                    mutableDetailsState.postValue(UiState.Error(msg))
                }
            }
        }
    }
}
