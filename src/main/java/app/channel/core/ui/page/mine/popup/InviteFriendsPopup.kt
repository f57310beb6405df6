package app.channel.core.ui.page.mine.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import api.ApiUrls
import com.brimezo.channel.R
import com.brimezo.channel.ui.BrowserActivity
import ui.PopupDialog

/**
 * Centered popup shown instead of the invite poster while the exam is not passed yet: its button
 * opens the exam page, the close icon dismisses it.
 */
class InviteFriendsPopup(private val context: Context) {

    private val view = LayoutInflater.from(context).inflate(R.layout.layout_exam_hcz_pop, null)

    private val popup: PopupDialog = PopupDialog.Builder(context)
        .setView(view)
        .setFocusable(true)
        .setOutsideTouchable(true)
        .setAnimationStyle(R.style.DialogCenter)
        .create()

    init {
        view.findViewById<View>(R.id.exam_close).setOnClickListener { popup.dismiss() }
        view.findViewById<View>(R.id.exam_btn).setOnClickListener {
            popup.dismiss()
            context.startActivity(BrowserActivity.createIntent(context, ApiUrls.EXAM_URL))
        }
    }

    fun show(parent: View) {
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
