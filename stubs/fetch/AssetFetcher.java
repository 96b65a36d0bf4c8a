// Stand-in for Glide's asset fetchers (Glide is not served by the registry): kind tells which of
// them (what form of the asset's content it gives).
package fetch;

import android.content.res.AssetManager;

public class AssetFetcher implements Fetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
