package app.location;

/**
 * What location needs that can be missing: the app's permission, the device's location service,
 * or location by satellite.
 */
public enum LocationFeature {
    LOCATION_PERMISSION,
    LOCATION_SERVICE,
    LOCATION_BY_GPS
}
