/*
 * Shows a QR bitmap, supplied by the caller, inside an inflated layout; setQrBitmap replaces
 * whatever image was shown before.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brimezo.channel.databinding.ViewShareQrCodeBinding

class ShareQrCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = ViewShareQrCodeBinding.inflate(LayoutInflater.from(context), this, true)
    fun setQrBitmap(bitmap: Bitmap) {
        binding.qrCodeView.setImageBitmap(bitmap)
    }
}
