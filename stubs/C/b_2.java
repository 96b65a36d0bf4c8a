// Stand-in for CameraX's AndroidImageProxy (androidx.camera.core, renamed C.b_2 in the first
// commit; CameraX is refused by the registry): an android.media.Image as an image proxy.
package C;

import android.media.Image;

/** The image of an ImageReader. */
public final class b_2 implements Z_2 {
    private final Image image;

    public b_2(Image image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public PlaneProxy[] m() {
        Image.Plane[] planes = image.getPlanes();
        PlaneProxy[] proxies = new PlaneProxy[planes.length];
        for (int i = 0; i < planes.length; i++) {
            proxies[i] = new PlaneProxy(planes[i]);
        }
        return proxies;
    }

    @Override
    public int h() {
        return image.getWidth();
    }

    @Override
    public int c() {
        return image.getHeight();
    }
}
