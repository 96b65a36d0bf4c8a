// Stand-in for androidx.core's InputContentInfoCompat base implementation (private to
// InputContentInfoCompat; the first commit names its renamed copy): the content an input method
// commits, held field by field on platforms before API 25.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

/** The committed content: its uri, its description and the link it came from. */
public final class LegacyContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
