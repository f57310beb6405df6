package ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewTripFinishLoadingBinding

/**
 * Centered loading popup shown while a trip is being ended and uploaded; it cannot be closed by the
 * user, only by [dismiss].
 */
class FinishDialog private constructor(context: Context) {

    private val popup: PopupDialog = PopupDialog.Builder(context)
        .setView(ViewTripFinishLoadingBinding.inflate(LayoutInflater.from(context), null, false).root)
        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .setFocusable(false)
        .setOutsideTouchable(false)
        .setAnimationStyle(R.style.DialogCenter)
        .create()

    fun show(parent: View) {
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

    fun dismiss() {
        popup.dismiss()
    }

    class Builder(private val context: Context) {
        fun build(): FinishDialog = FinishDialog(context)
    }
}
