// Stand-in for Glide's UriLoader (Glide is not served by the registry): loads a local uri through
// the fetchers its factory makes.
package loader;

public class ContentUriLoader implements Loader {
    public final ClientTask factory;

    public ContentUriLoader(ClientTask factory) {
        this.factory = factory;
    }
}
