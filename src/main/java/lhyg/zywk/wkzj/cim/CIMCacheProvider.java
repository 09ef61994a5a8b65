/*
 * Exposes the private SharedPreferences file PRIVATE_CIM_CONFIG as a key-value store, and every
 * method ignores the Uri. insert saves the "key" and "value" entries of the ContentValues. delete
 * removes the key passed as selection. query returns a one-column cursor holding the value for
 * projection[0]. update and getType do nothing.
 */
package lhyg.zywk.wkzj.cim;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class CIMCacheProvider extends ContentProvider {
    static final String MODEL_KEY = "PRIVATE_CIM_CONFIG";

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        getContext().getSharedPreferences(MODEL_KEY, Context.MODE_PRIVATE).edit().remove(selection).commit();
        // Returns 0 even when a key was removed, so the count does not tell a caller whether
        // anything changed.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String key = values.getAsString("key");
        String value = values.getAsString("value");
        // commit() writes synchronously, so the value is on disk before insert returns.
        getContext().getSharedPreferences(MODEL_KEY, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"value"});
        // projection must be non-null and hold at least one key. A missing key yields a single row
        // whose value is null.
        matrixCursor.addRow(new Object[]{getContext().getSharedPreferences(MODEL_KEY, Context.MODE_PRIVATE).getString(projection[0], null)});
        return matrixCursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
