// Stand-in for CameraX's ImageReaderProxy (androidx.camera.core.impl, renamed D.L_2 in the first
// commit; CameraX is refused by the registry): a reader of a camera output's images.
package D;

import android.view.Surface;

import java.util.concurrent.Executor;

import C.Z_2;

/**
 * a: the surface it reads; c: height; close; e: the latest image; f: image format; g: drops the
 * listener; h: width; i: most images held; j: sets the listener; k: the next image.
 */
public interface L_2 {
    Surface a();

    int c();

    void close();

    Z_2 e();

    int f();

    void g();

    int h();

    int i();

    void j(K_2 listener, Executor executor);

    Z_2 k();
}
