// Stand-in for CameraX's CameraSelector (androidx.camera.core; CameraX is not served by the
// registry): picks the camera of a lens facing among the available ones.
package lens;

import cameraprovider.CameraProviderState;

import java.util.Set;

/** Selects a camera by its lens facing. */
public final class LensSelector {
    /** The back camera. */
    public static final LensSelector primary = new LensSelector(CameraProviderState.LENS_FACING_BACK);
    /** The front camera. */
    public static final LensSelector secondary = new LensSelector(CameraProviderState.LENS_FACING_FRONT);

    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The first camera with the lens facing; throws IllegalArgumentException when there is none. */
    public CameraProviderState.CameraInfo select(Set<CameraProviderState.CameraInfo> cameras) {
        for (CameraProviderState.CameraInfo camera : cameras) {
            if (camera.lensFacing == lensFacing) {
                return camera;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
