package platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Checks for Google Play services on the device.
 */
public final class PlayServicesUtils {
    public static final String PACKAGE = "com.google.android.gms";

    private PlayServicesUtils() {
    }

    /** True when the Play services package is installed and enabled. */
    public static boolean isAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(PACKAGE, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
