package location;

/**
 * The location source found the device's location services off: the event asks the screen to
 * have the user turn them on (the system's location settings dialog).
 */
public final class LocationEvent {
}
