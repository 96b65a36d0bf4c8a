// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation (private to
// InputContentInfoCompat; the first commit names its renamed copy): the content an input method
// commits, held by the platform's InputContentInfo.
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** The committed content, in the platform's holder (API 25 and later). */
public final class PlatformContentInfo {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
