package app.recaptcha2;

/**
 * Changes of the device's state that screens listen to.
 */
public enum SystemEvent {
    /** The location providers were switched on or off. */
    LOCATION_PROVIDERS,
    /** The network connection came or went. */
    NETWORK_CONNECTION_CHANGED,
    /** The time zone or the clock of the device changed. */
    TIMEZONE
}
