package messaging.support;

import geo.Location;

/**
 * Turns the platform's location fixes into the app's {@link Location}.
 */
public final class LocationMapper {
    private LocationMapper() {
    }

    /** The fix's latitude, longitude and accuracy in metres (0 when the fix has none). */
    public static Location fromLocation(android.location.Location location) {
        float accuracy = location.hasAccuracy() ? location.getAccuracy() : 0f;
        return new Location(location.getLatitude(), location.getLongitude(), accuracy);
    }
}
