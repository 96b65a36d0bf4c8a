// Stand-in for CameraX's ZoomControl.ZoomImpl (androidx.camera.camera2.internal; CameraX is not
// served): how a camera zooms, by its crop region or by a zoom ratio.
package cameraimpl;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import cameracore.RequestOptionsBuilder;

/** How a camera zooms. */
public interface ZoomSupport {
    float getMinZoom();

    float getMaxZoom();

    /** Puts the zoom into the options of the next capture request. */
    void addRequestOption(RequestOptionsBuilder builder);

    /** The sensor region that no zoom crops. */
    Rect getCropSensorRegion();

    /** Sees each capture's result (to learn when a zoom took effect). */
    void onCaptureResult(TotalCaptureResult result);
}
