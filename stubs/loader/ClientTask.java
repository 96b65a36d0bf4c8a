// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (Glide is not served by the registry): the
// fetcher of a local uri's data.
package loader;

import android.net.Uri;

import fetch.Fetcher;

public interface ClientTask {
    Fetcher fetcherFor(Uri uri);
}
