/*
 * Writes the contacts carried by a PhoneBook into the device address book, but only once contact
 * permission is held. checkAndImport writes at once when every contacts permission is granted.
 * Otherwise it shows a dialog chosen by the attempt count, and confirming that dialog starts a
 * runtime permission request. Each branch shown here ends by calling onFinished on the shared
 * listener. onTokenReady fires once for each entry that already exists or is written without
 * error.
 */
package contact.sync

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.yanzhenjie.permission.runtime.Permission.Group as PermissionGroups
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.data.model.common.PhoneBook
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.channel.util.ContactsWriter
import com.yanzhenjie.permission.AndPermission as PermissionBuilder

class ContactPopupProcessor(private val activity: BaseActivity) {

    /**
     * Set before calling checkAndImport; while it is null, every callback is skipped by the
     * null-safe calls.
     */
    var listener: PopupCallback? = null

    /** 联系人权限是否已全部授予 */
    fun hasContactPermissions(): Boolean =
        PermissionGroups.CONTACTS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * 权限已有时：直接就地写入联系人并通知 listener（不等待异步）。
     * 权限未有时：显示权限说明弹窗，用户允许后在回调中写入联系人。
     */
    fun checkAndImport(phoneBook: PhoneBook) {
        if (hasContactPermissions()) {
            importContacts(phoneBook)
            // Runs after importContacts returns, so all onTokenReady calls for this book arrive
            // before onFinished.
            listener?.onFinished()
        } else {
            showPermissionDialog(activity, phoneBook)
        }
    }

    private fun requestAndImport(phoneBook: PhoneBook) {
        // The rationale step continues the request without showing anything of its own; grant and
        // denial both end in onFinished, denial after a short toast.
        PermissionBuilder.with(activity)
            .runtime()
            .permission(PermissionGroups.CONTACTS)
            .onGranted {
                importContacts(phoneBook)
                listener?.onFinished()
            }
            .onDenied {
                ToastUtils.showShort("需要访问联系人权限")
                listener?.onFinished()
            }
            .rationale { _, _, shouldRequest -> shouldRequest.execute() }
            .start()
    }

    private fun importContacts(phoneBook: PhoneBook) {
        // A null detail list writes nothing and reports no token, but the caller still gets
        // onFinished afterwards.
        val book = phoneBook.detail ?: return
        val cw = ContactsWriter(activity)
        book.forEach {
            // Contacts are matched by name only; an existing name skips the write but still
            // reports the token, so two existing entries give two onTokenReady calls.
            if (cw.hasContact(it.name)) {
                listener?.onTokenReady(phoneBook.token)
                return@forEach
            }
            // The inner it shadows the contact: each phone's mark and value become one writer
            // entry.
            val list = it.phones.map {
                ContactsWriter.PhoneEntry(it.mark, it.value)
            }
            // A failed write is only logged, so that entry reports no token and later entries
            // still run.
            try {
                cw.write(it.name, list.toTypedArray(), it.company)
                listener?.onTokenReady(phoneBook.token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showPermissionDialog(activity: BaseActivity, phoneBook: PhoneBook) {
        // The right button goes on to the permission request; the left button ends the flow
        // without writing.
        val dialogButtonListener: DialogFrg.DialogButtonListener = object : DialogFrg.DialogButtonListener {
            override fun onRightClick(view: View?) {
                requestAndImport(phoneBook)
            }

            override fun onLeftClick(view: View?) {
                listener?.onFinished()
            }
        }

        // Example: attempts 1 shows a one-button notice, and 2 or 3 a cancel/confirm pair; any
        // other count, such as 0 or 4, shows nothing and finishes at once.
        when (phoneBook.attempts) {
            1 -> activity.showDialog(
                "提示",
                "为了方便您能更便捷的联系到我们，我们将把联系方式存入您的通讯录中，感谢您的理解~",
                DialogFrg.DialogButton("我知道了"),
                dialogButtonListener
            )
            2, 3 -> activity.showDialog(
                "提示",
                "为了方便您能更便捷的联系到我们，我们需要您的通讯录授权用来存入我们的客服电话，感谢理解",
                DialogFrg.DialogButton("取消"),
                DialogFrg.DialogButton("我知道了"),
                dialogButtonListener
            )
            else -> listener?.onFinished()
        }
    }
}
