// Stand-in for Stripe's Camera1Adapter (com.stripe.android.camera; Stripe's card scan is not served
// by the registry): the adapter of the old camera API, its flash support and torch state.
package camera;

import android.hardware.Camera;

import java.util.List;

/** Adapts a camera of the old camera API. */
public class LegacyCameraAdapter {
    public boolean torchOn;

    /** Whether the camera has a torch mode for its flash. */
    @SuppressWarnings("deprecation")
    public boolean supportsFlash(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters == null ? null : parameters.getSupportedFlashModes();
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /** Whether the torch is on (the adapter's isTorchOn, under the name the code uses). */
    public boolean e() {
        return torchOn;
    }
}
