package device;

import model.LocationInfo;

/**
 * Stand-in for the device's location (Google Play services' fused location provider, which this
 * machine doesn't have): the last fix the device reported, null before any. A fix is reported with
 * {@link #report}, as the device's location service would.
 */
public final class DeviceLocation {
    private static volatile LocationInfo last;

    private DeviceLocation() {
    }

    /** The device reports a fix at the point, in degrees. */
    public static void report(double latitude, double longitude) {
        LocationInfo fix = new LocationInfo();
        fix.latitude = latitude;
        fix.longitude = longitude;
        last = fix;
    }

    /** The last fix reported; null before any. */
    public static LocationInfo lastFix() {
        return last;
    }

    /** The device forgets its fix (as after a restart without location). */
    public static void clear() {
        last = null;
    }
}
