package media;

/** How the app loads the media it shows: the largest image side, in pixels. */
public final class MediaConfig {
    public int maxImageSize = 1024;
}
