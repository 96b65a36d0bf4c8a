// Stand-in for Glide's AssetUriLoader (Glide is not served by the registry): loads an asset uri
// through the fetchers its factory makes.
package loader;

import android.content.res.AssetManager;

public class AssetPathLoader implements Loader {
    public final int kind;
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetPathLoader(int kind, AssetManager assets, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assets = assets;
        this.factory = factory;
    }
}
