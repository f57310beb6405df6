package qrcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

/**
 * Reads the QR code in a picture with zxing; null when the picture is null or holds no code.
 */
object QrCodeDecoder {

    private val hints: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "utf-8"
    )

    @JvmStatic
    fun decode(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        return decode(BinaryBitmap(HybridBinarizer(source)))
            ?: decode(BinaryBitmap(GlobalHistogramBinarizer(source)))
    }

    private fun decode(binaryBitmap: BinaryBitmap): String? =
        try {
            MultiFormatReader().decode(binaryBitmap, hints).text
        } catch (e: Exception) {
            null
        }
}
