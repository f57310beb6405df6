// Stand-in for the phone's contacts provider (authority com.android.contacts; Robolectric has none): keeps the data
// rows inserted, prints each contact a batch adds, and answers the queries the app and AndPermission's contacts check
// make (a contact by display name, the phone numbers, a data row by kind and value).
package host;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import java.util.ArrayList;
import java.util.List;

public class ContactsBook extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();
    private final List<String> added = new ArrayList<>();
    private long ids;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(Data._ID, ++ids);
        if (row.containsKey(Data.MIMETYPE)) {
            rows.add(row);
            added.add(row.getAsString(Data.DATA1) + (row.getAsString(Phone.LABEL) == null ? "" : " (" + row.getAsString(Phone.LABEL) + ")"));
        }
        return ContentUris.withAppendedId(uri, ids);
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        added.clear();
        ContentProviderResult[] done = super.applyBatch(operations);
        System.out.println("[contacts] added: " + String.join(", ", added));
        return done;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
        boolean byName = uri.equals(Contacts.CONTENT_URI), phones = uri.equals(Phone.CONTENT_URI);
        String kind = byName ? StructuredName.CONTENT_ITEM_TYPE : phones ? Phone.CONTENT_ITEM_TYPE : args[0];
        String value = byName ? args[0] : phones ? null : args[1];
        MatrixCursor found = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            if (!kind.equals(row.getAsString(Data.MIMETYPE)) || value != null && !value.equals(row.getAsString(Data.DATA1))) continue;
            Object[] out = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) out[i] = row.get(byName && columns[i].equals(Contacts._ID) ? Data.RAW_CONTACT_ID : columns[i]);
            found.addRow(out);
        }
        return found;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String where, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] args) {
        return 0;
    }
}
