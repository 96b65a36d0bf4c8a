package cameracompat;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Hands camera availability changes to a listener on its executor (directly without one) until
 * disabled; after disable nothing more reaches the listener.
 */
public final class SurfaceOwner extends CameraManager.AvailabilityCallback {
    private final Object lock = new Object();
    private final Executor executor;
    private final CameraManager.AvailabilityCallback listener;
    private boolean disabled;

    public SurfaceOwner(Executor executor, CameraManager.AvailabilityCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Unregisters the wrapper from the manager; a null wrapper is passed on as it is. */
    public static void unregister(CameraManager manager, SurfaceOwner owner) {
        manager.unregisterAvailabilityCallback(owner);
    }

    public void disable() {
        synchronized (lock) {
            disabled = true;
        }
    }

    private void post(Runnable runnable) {
        synchronized (lock) {
            if (disabled) {
                return;
            }
            if (executor != null) {
                executor.execute(runnable);
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        post(() -> listener.onCameraAvailable(cameraId));
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        post(() -> listener.onCameraUnavailable(cameraId));
    }
}
