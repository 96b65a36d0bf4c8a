// Stand-in for Glide's MultiModelLoaderFactory (Glide is not served by the registry): the loaders a
// factory may build on.
package loader;

public class LoaderRegistry {
}
