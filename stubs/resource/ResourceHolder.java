// Stand-in for CameraX's ImageReaderProxy (androidx.camera.core; CameraX is not served by the
// registry): an image reader of a camera output, released once its surface is done.
package resource;

/** A reader of a camera output's images. */
public interface ResourceHolder {
    /** Closes the reader. */
    void release();
}
