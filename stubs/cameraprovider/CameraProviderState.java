// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle; CameraX is not served by
// the registry): the cameras known to the provider's CameraX. No camera runs here, so the
// repository holds no camera.
package cameraprovider;

import java.util.LinkedHashSet;
import java.util.Set;

/** The camera provider: its CameraX and the cameras of its repository. */
public final class CameraProviderState {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    /** One camera, by its lens facing. */
    public static final class CameraInfo {
        public final int lensFacing;

        public CameraInfo(int lensFacing) {
            this.lensFacing = lensFacing;
        }
    }

    /** The cameras that CameraX found. */
    public static final class CameraRepository {
        private final Set<CameraInfo> cameras = new LinkedHashSet<>();

        public Set<CameraInfo> cameras() {
            return new LinkedHashSet<>(cameras);
        }
    }

    /** The provider's CameraX instance. */
    public static final class CameraX {
        public final CameraRepository cameraRepository = new CameraRepository();
    }

    public final CameraX cameraX = new CameraX();
}
