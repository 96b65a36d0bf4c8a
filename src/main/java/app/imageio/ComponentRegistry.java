package app.imageio;

import android.content.ClipDescription;
import android.net.Uri;

/** Content that another app hands over: where it is, what it is, and the link it came from. */
public interface ComponentRegistry {
    Uri getUri();

    ClipDescription getDescription();

    /** The link that the content came from; may be null. */
    Uri getDataUri();
}
