// Stand-in for CameraX's CameraCharacteristicsCompat (androidx.camera.camera2.internal.compat;
// CameraX is not served): a camera's characteristics, read through one place.
package characteristics;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics. */
public final class CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The characteristic, or null when the camera does not tell it. */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
