// Stand-in for Glide's local uri fetchers (Glide is not served by the registry): kind tells which
// of them (what form of the uri's content it gives).
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class UriFetcher implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public UriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
