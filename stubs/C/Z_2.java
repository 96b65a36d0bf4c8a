// Stand-in for CameraX's ImageProxy (androidx.camera.core, renamed C.Z_2 in the first commit;
// CameraX is refused by the registry): an image that a camera output delivered.
package C;

/** An image taken from a reader; closing it gives it back. */
public interface Z_2 extends AutoCloseable {
    @Override
    void close();
}
