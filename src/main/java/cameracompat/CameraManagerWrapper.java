package cameracompat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/** The system camera service, with the handler its calls run on. */
public final class CameraManagerWrapper {
    public final CameraManager manager;
    public final PositionScroller params;

    public CameraManagerWrapper(CameraManager manager, PositionScroller params) {
        this.manager = manager;
        this.params = params;
    }

    public static CameraManagerWrapper from(Context context, Handler handler) {
        return new CameraManagerWrapper((CameraManager) context.getSystemService(Context.CAMERA_SERVICE),
                new PositionScroller(handler));
    }
}
