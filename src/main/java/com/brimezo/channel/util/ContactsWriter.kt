package com.brimezo.channel.util

import android.content.ContentProviderOperation
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName

/**
 * Writes contacts (a name, an optional company and phone numbers) into the phone's address book
 * through the contacts provider, and looks contacts up by display name. Needs the contacts
 * permissions.
 */
class ContactsWriter(private val context: Context) {

    /** One phone number with the label shown next to it. */
    data class PhoneEntry(val mark: String?, val value: String?)

    /** True when a contact with exactly this display name is already in the address book. */
    fun hasContact(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID),
            "${ContactsContract.Contacts.DISPLAY_NAME} = ?",
            arrayOf(name),
            null
        )?.use { return it.count > 0 }
        return false
    }

    /** Adds one contact whose numbers carry their own labels. */
    fun write(name: String?, phones: Array<PhoneEntry>, company: String?) {
        val ops = newContactOps(name, company)
        phones.forEach { entry ->
            ops.add(phoneOp(entry.value).apply {
                if (entry.mark.isNullOrEmpty()) {
                    withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                } else {
                    withValue(Phone.TYPE, Phone.TYPE_CUSTOM)
                    withValue(Phone.LABEL, entry.mark)
                }
            }.build())
        }
        context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
    }

    fun writeContactsWithMarks(name: String?, phones: Array<PhoneEntry>, company: String?) {
        write(name, phones, company)
    }

    /** Adds one contact whose numbers are plain mobile numbers. */
    fun writeContacts(name: String?, phones: Array<String>, company: String?) {
        val ops = newContactOps(name, company)
        phones.forEach { number ->
            ops.add(phoneOp(number).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build())
        }
        context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
    }

    private fun newContactOps(name: String?, company: String?): ArrayList<ContentProviderOperation> {
        val ops = ArrayList<ContentProviderOperation>()
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name)
                .build()
        )
        if (!company.isNullOrEmpty()) {
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE)
                    .withValue(Organization.COMPANY, company)
                    .build()
            )
        }
        return ops
    }

    private fun phoneOp(number: String?): ContentProviderOperation.Builder =
        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
            .withValue(Phone.NUMBER, number)
}
