package app.device;

import android.os.Build;

/** What the app tells about itself and the device it runs on (for analytics). */
public final class DeviceInfo {
    public final String appName;
    public final String appVersion;

    public DeviceInfo(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /** The device's maker and model, as Android names them. */
    public String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
