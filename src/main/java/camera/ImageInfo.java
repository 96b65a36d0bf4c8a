package camera;

/** What is known about a captured image: the tags of the request that captured it. */
public interface ImageInfo {
    TagBundle getTagBundle();
}
