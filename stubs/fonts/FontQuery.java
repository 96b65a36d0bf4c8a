// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (androidx.core.provider, private to
// FontProvider): queries a downloadable-fonts provider through one content provider client.
package fonts;

import android.database.Cursor;
import android.net.Uri;

/** Queries a fonts provider. */
public interface FontQuery {
    /** The provider's rows for the query (null when the provider can't be reached). */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /** Lets the provider client go. */
    void close();
}
