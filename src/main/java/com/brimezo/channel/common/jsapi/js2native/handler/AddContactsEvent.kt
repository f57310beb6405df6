/*
 * Writes a list of contacts into the device address book. handle checks the list, asks
 * browserFunctions for the write-contacts permission and returns Void at once. The answer arrives
 * later through onEventResult from the permission callbacks. On grant, addContacts turns each
 * contact's phones into writer entries and writes its name, phones and company.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.Manifest
import com.brimezo.channel.R
import com.brimezo.channel.common.jsapi.js2native.Contacts
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.util.ContactsWriter

internal class AddContactsEvent : Event<List<Contacts>, Unit>() {

    fun addContacts() {
        val pts = params
        // A null or empty list writes nothing.
        if (pts.isNullOrEmpty()) {
            return
        }

        // One writer serves every contact in the list.
        val writer = ContactsWriter(context)
        pts.forEach {
            val entries = it.phones.map { entry ->
                ContactsWriter.PhoneEntry(entry.mark, entry.value)
            }.toTypedArray()

            writer.write(it.name, entries, it.company)
        }
    }

    override fun handle(): HandleParams<Unit> {
        val pts = params
        if (pts.isNullOrEmpty()) {
            return HandleParams.Result(code = ErrorCode.ParamsError.value, msg = "param error")
        }

        val permission = listOf(Manifest.permission.WRITE_CONTACTS)
        val msg = context.getString(R.string.request_contacts_permission_manual)
        browserFunctions.requestPermissions(permission,
                msg,
                {
                    // The contacts are written only when the list given to this callback has as
                    // many entries as were requested, here one.
                    if (it.size == permission.size) {
                        addContacts()
                        onEventResult(
                                HandleParams.Result(code = ErrorCode.Success.value)
                        )
                    }
                },
                {
                    // Denial reports Failed through the same onEventResult path.
                    onEventResult(
                            HandleParams.Result(code = ErrorCode.Failed.value, msg = "contacts permission is denied")
                    )
                })

        // Void tells the caller that the result comes later through onEventResult.
        return HandleParams.Void
    }

}
