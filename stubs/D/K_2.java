// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (renamed D.K_2 in the first
// commit; CameraX is refused by the registry).
package D;

/** Told when the reader has an image to take. */
public interface K_2 {
    void a(L_2 reader);
}
