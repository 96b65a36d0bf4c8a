// Stand-in for Glide's ModelLoaderFactory (Glide is not served by the registry).
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);

    void teardown();
}
