// Stand-in for Glide's DataFetcher (Glide is not served by the registry): gets one item's data.
package fetch;

public interface Fetcher {
}
