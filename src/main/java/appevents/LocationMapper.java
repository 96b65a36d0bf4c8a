package appevents;

import android.location.Location;
import android.os.Build;

/** Turns the platform's location fixes into the app's {@link LocationData}. */
public final class LocationMapper {
    private LocationMapper() {
    }

    /** The fix's point, marked mocked when a mock provider gave it. */
    public static LocationData toLocationData(Location location) {
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        return new LocationData(location.getLatitude(), location.getLongitude(), mock);
    }
}
