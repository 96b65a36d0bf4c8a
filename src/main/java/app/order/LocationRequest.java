package app.order;

import app.model.GeoLocation;

/** A request for what the backend knows about a point (its latitude and longitude, in degrees). */
public final class LocationRequest extends GeoLocation {
}
