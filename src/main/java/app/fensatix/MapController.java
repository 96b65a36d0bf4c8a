package app.fensatix;

import app.location.GeoService;

import domain.PointType;

import geo.Location;

import helpers.AddressBuilder;

import java.util.Locale;

import model.GeoPoint;

/**
 * What a map screen knows how to do with places: write their addresses ({@code addressing}), with
 * the geocoding service it is given.
 */
public final class MapController {
    public final Addressing addressing = new Addressing();
    public final GeoService service;

    public MapController(GeoService service) {
        this.service = service;
    }

    /**
     * How a saved location reads on the map: its address's name, else the coordinates of its
     * point; null when it has neither.
     */
    public String describe(app.rental.Location location) {
        route.RouteItem address = location.address;
        if (address == null) {
            return null;
        }
        if (address.name != null && !address.name.isEmpty()) {
            return address.name;
        }
        return address.point == null ? null
                : String.format(Locale.ROOT, "%.5f, %.5f", address.point.latitude, address.point.longitude);
    }

    /** Writes the addresses of places on the map. */
    public static final class Addressing {
        public final AddressFormatter formatter = new AddressFormatter();
    }

    /**
     * Writes a place's address into a builder: its name when it has one, then, when asked, its
     * coordinates (the map point's, else the location's), as the app has no street address for a
     * bare point.
     */
    public static final class AddressFormatter {
        public void format(AddressBuilder builder, PointType type, Location location, String name, GeoPoint point,
                boolean withName, boolean withCoordinates) {
            if (withName || type == PointType.NAMED_PLACE) {
                builder.add(name);
            }
            if (withCoordinates) {
                double latitude = point != null ? point.latitude : location.latitude;
                double longitude = point != null ? point.longitude : location.longitude;
                builder.add(String.format(Locale.ROOT, "%.5f, %.5f", latitude, longitude));
            }
        }
    }
}
