// Stand-in for CameraX's AndroidImageProxy.PlaneProxy (androidx.camera.core; CameraX is refused
// by the registry): one plane of an image proxy, over the platform's plane.
package C;

import android.media.Image;

/** A plane of an image: its pixels (a), as the platform gives them. */
public final class PlaneProxy {
    public final Image.Plane a;

    public PlaneProxy(Image.Plane a) {
        this.a = a;
    }
}
