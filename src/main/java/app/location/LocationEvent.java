package app.location;

/** A change of the device's state that location screens follow. */
public enum LocationEvent {
    /** The location providers were switched on or off. */
    LOCATION_PROVIDERS,
    /** The network connection changed. */
    NETWORK_CONNECTION_CHANGED
}
