package camera;

import android.view.Surface;

/**
 * The image reader and the surface that a camera output writes to, released together once: the
 * reader is flushed and closed, the surface released, and the owner told.
 */
public final class ResourceHolder {
    /** The reader of the output's images. */
    public interface Reader {
        /** Drops the images that are queued. */
        void flush();

        void close();
    }

    /** Told once the resources are released. */
    public interface ReleaseCallback {
        void onReleased();
    }

    public final Object lock = new Object();
    public final Reader reader;
    public final Surface surface;
    public final ReleaseCallback releaseCallback;
    /** Set once the resources are released. */
    public boolean released;

    public ResourceHolder(Reader reader, Surface surface, ReleaseCallback releaseCallback) {
        this.reader = reader;
        this.surface = surface;
        this.releaseCallback = releaseCallback;
    }
}
