/*
 * Shows a non-cancelable update prompt for an ApkUpdateResult.Update and reports the user's choice
 * through an optional listener. show ignores any other result. It creates and shows the dialog,
 * then fills in its text and button state, then wires the two buttons. A forced update hides the
 * cancel button, and back-press cancelling is off, so in that case the dialog has no way to close
 * itself. A click on update only notifies the listener, while a click on cancel dismisses the
 * dialog and then notifies.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brimezo.channel.R
import com.brimezo.channel.util.ApkUpdateResult

class ApkUpdateDialog  {

    /**
     * This is read at click time, so it can be set or replaced after show.
     */
    var listener: UpdateListener? = null



    private fun onUpdateClick(update: ApkUpdateResult.Update, it: View) {
        listener?.onUpdate(update)
    }

    private fun onCancelClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()
        listener?.onCancel()
    }

    private fun populateDialog(
        context: Context,
        dialog: AlertDialog,
        update: ApkUpdateResult.Update
    ) {
        // An empty message or version name leaves the layout's own text in place.
        if (update.msg.isNotEmpty()) {
            dialog.findViewById<TextView>(R.id.update_msg)?.text = update.msg
        }
        if (update.versionName.isNotEmpty()) {
            dialog.findViewById<TextView>(R.id.update_version)?.text =
                context.getString(R.string.app_version_str, update.versionName)
        }
        dialog.findViewById<TextView>(R.id.cancel_btn)?.visibility =
            if (update.isForceUpdate) View.GONE else View.VISIBLE
        // A forced update labels the button "立即更新" and any other update "更新".
        dialog.findViewById<TextView>(R.id.update_btn)?.text =
            if (update.isForceUpdate) "立即更新" else "更新"

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun attachClickListeners(
        context: Context,
        dialog: AlertDialog,
        update: ApkUpdateResult.Update
    ) {
        dialog.findViewById<TextView>(R.id.update_btn)?.apply {
            setOnClickListener {
                onUpdateClick(update, it)
            }
        }

        dialog.findViewById<TextView>(R.id.cancel_btn)?.setOnClickListener {
            onCancelClick(dialog, it)
        }
    }

    fun show(
        context: Context,
        update: ApkUpdateResult
    ) {
        if (update !is ApkUpdateResult.Update) return
        AlertDialog.Builder(context, R.style.dialog_no_bg)
            .setView(R.layout.layout_update)
            .setCancelable(false)
            .create()
            .also {
                // The dialog is shown before it is populated because its views are only found
                // after showing. Before that, every lookup gives null and the safe calls do
                // nothing.
                it.show()
                populateDialog(context, it, update)
                attachClickListeners(context, it, update)
            }
    }

    interface UpdateListener {
        fun onUpdate(update: ApkUpdateResult.Update)

        fun onCancel()
    }
}
