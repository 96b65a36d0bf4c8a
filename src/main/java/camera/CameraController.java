package camera;

import android.hardware.Camera;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the camera into a container: the preview is shown in {@link #container}, and the callback
 * that waits for the opened camera is held weakly, so that a screen that went away is not kept.
 */
public final class CameraController {
    public final ViewGroup container;
    /** The callback that gets the opened camera; it is cleared once it has had it. */
    public final WeakReference<Function1<? super Camera, Unit>> pendingCallback;

    public CameraController(ViewGroup container, Function1<? super Camera, Unit> callback) {
        this.container = container;
        this.pendingCallback = new WeakReference<>(callback);
    }
}
