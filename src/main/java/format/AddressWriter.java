package format;

import common.TextPair;
import geo.GeoPoint;
import geo.Location;
import geo.PointKind;

import java.util.Locale;

/**
 * Writes a point as a title and subtitle: the label (a place's name) or else the street and house
 * as the title, the city as the subtitle. A map point with no street shows its coordinates; the
 * user's location with no street shows its accuracy.
 */
public final class AddressWriter {
    /**
     * @param titleOnly leaves the subtitle empty
     * @param usePoint whether point may be read (false when there is none)
     */
    public void write(TextPair out, PointKind kind, GeoPoint point, String label, Location location, boolean titleOnly, boolean usePoint) {
        GeoPoint p = usePoint ? point : null;
        String street = p == null ? null : join(p.street, p.house, " ");
        String title = label != null ? label : street;
        if (title == null && p != null) {
            title = String.format(Locale.ROOT, "%.5f, %.5f", p.latitude, p.longitude);
        }
        if (title == null && kind == PointKind.LOCATION_POINT && location != null) {
            title = String.format(Locale.ROOT, "%.5f, %.5f (±%.0f m)", location.latitude, location.longitude, location.accuracy);
        }
        String subtitle = p == null ? null : label != null ? join(street, p.city, ", ") : p.city;
        out.title = title;
        out.subtitle = titleOnly ? null : subtitle;
    }

    private static String join(String a, String b, String separator) {
        boolean hasA = a != null && !a.isEmpty();
        boolean hasB = b != null && !b.isEmpty();
        return hasA && hasB ? a + separator + b : hasA ? a : hasB ? b : null;
    }
}
