/*
 * Centered popup shown after a successful sign-in, built by the nested Builder, which applies
 * count, media, listener and source to a new instance. Its binding calls back into
 * SignSuccessCallback: confirm routes the bound media with the stored source page and notifies the
 * listener, while cancel only closes the popup.
 */
package ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.DialogSignSuccessBinding
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import app.util.MediaRouter

/**
 * 签到成功弹框
 */
class PrizeDialog(context: Context) {

    private val context: Context

    private val popupWindow: PopupDialog

    private val binding: DialogSignSuccessBinding

    private var listener: SignListener? = null
    private var sourcePage: SourcePage? = null

    class Builder(private val context: Context) {

        private var media: Media? = null

        /**
         * Default passed to the binding's count when the caller sets none.
         */
        private var count: Int = 10

        private var listener: SignListener? = null
        private var source: SourcePage? = null

        fun media(media: Media?): Builder {
            this.media = media
            return this
        }

        fun count(count: Int): Builder {
            this.count = count
            return this
        }

        fun source(source: SourcePage) : Builder{
            this.source = source
            return this
        }

        fun listener(listener: SignListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Every field is applied, so any field left unset passes null for media, listener and
         * source, and 10 for the count.
         */
        fun build(): PrizeDialog {
            val dialog = PrizeDialog(context)
            dialog.setCount(count)
            dialog.setMedia(media)
            dialog.setListener(listener)
            dialog.setSource(source)
            return dialog
        }
    }

    init {
        this.context = context
        binding = DialogSignSuccessBinding.inflate(LayoutInflater.from(context), null, false)
        binding.setHandler(SignSuccessCallback())
        popupWindow = PopupDialog.Builder(context)
            .setView(binding.root)
            .size(WRAP_CONTENT, WRAP_CONTENT)
            .setFocusable(true)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.DialogCenter)
            .create()
    }

    fun setListener(listener: SignListener?) {
        this.listener = listener
    }

    /**
     * Pending bindings run at once so the view reflects the media before it is shown.
     */
    fun setMedia(media: Media?) {
        binding.setMedia(media)
        binding.executePendingBindings()
    }

    fun setCount(count: Int) {
        binding.setCount(count)
    }

    fun setSource(source: SourcePage?) {
        this.sourcePage = source
    }

    fun showAt(parent: View) {
        // Anchored at the parent's center, then shifted up by 56 dp in pixels.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, -SizeUtils.dp2px(56f))
    }

    inner class SignSuccessCallback {
        /**
         * Routing and onSigned happen only when media is bound; the popup closes either way.
         */
        fun onConfirmClick(view: View) {
            val media = binding.media
            media?.let {
                MediaRouter.open(context, it, sourcePage)
                listener?.onSigned()
            }
            popupWindow.dismiss()
        }

        /**
         * Closes without notifying the listener.
         */
        fun onCancelClick(view: View) {
            popupWindow.dismiss()
        }
    }

    interface SignListener {
        fun onSigned()
    }
}
