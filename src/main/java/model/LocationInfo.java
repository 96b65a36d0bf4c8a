package model;

/**
 * A location found for a waypoint (what a location or route lookup gives back); a waypoint takes
 * it over as its own location.
 */
public class LocationInfo extends app.model.GeoLocation {
}
