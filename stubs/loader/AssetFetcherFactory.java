// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (Glide is not served by the registry):
// the fetcher of an asset's data.
package loader;

import android.content.res.AssetManager;

import fetch.Fetcher;

public interface AssetFetcherFactory {
    Fetcher assetFetcher(AssetManager manager, String path);
}
