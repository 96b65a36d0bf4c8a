package compat;

import android.hardware.camera2.CameraDevice;

/** Closes camera devices. */
public final class DeviceCloser {
    private DeviceCloser() {
    }

    public static void close(CameraDevice device) {
        device.close();
    }
}
