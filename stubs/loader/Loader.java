// Stand-in for Glide's ModelLoader (Glide is not served by the registry): loads a model's data.
package loader;

public interface Loader {
}
