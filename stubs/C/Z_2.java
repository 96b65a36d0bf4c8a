// Stand-in for CameraX's ImageProxy (androidx.camera.core, renamed C.Z_2 in the first commit;
// CameraX is refused by the registry): an image that a camera output delivered.
package C;

/** An image taken from a reader; closing it gives it back. */
public interface Z_2 extends AutoCloseable {
    @Override
    void close();

    /** The image's planes (getPlanes). */
    PlaneProxy[] m();

    /** The image's width (getWidth). */
    int h();

    /** The image's height (getHeight). */
    int c();
}
