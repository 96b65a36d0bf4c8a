package camerainfo;

import android.content.Context;

import cameracompat.CameraManagerWrapper;
import shared.SharedState;

/** One camera of the device: its id, the camera service it is reached through and the shared state of the cameras. */
public final class SingletonSet {
    public final Context context;
    public final String cameraId;
    public final CameraManagerWrapper manager;
    public final SharedState state;

    public SingletonSet(Context context, String cameraId, CameraManagerWrapper manager, SharedState state) {
        this.context = context;
        this.cameraId = cameraId;
        this.manager = manager;
        this.state = state;
    }
}
