/*
 * Looks up an imported document's display name through the content resolver. When the provider
 * gives no name, it falls back to parts of the URI itself.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** What an imported content URI tells about itself before its bytes are read. */
public final class ContentHelper {
    private ContentHelper() {
    }

    /**
     * The document's display name; without a provider row, the URI's last path segment, and the
     * whole URI when it has none.
     */
    public static String query(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // A null cursor, an empty result or a null name column all fall through to the URI.
            // The try block closes the cursor in every case.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        String segment = uri.getLastPathSegment();
        return segment != null ? segment : uri.toString();
    }
}
