package location;

/**
 * A request to the user to turn on the location services that the order needs; the order screen
 * shows it (MainScreenCommand.REQUEST_LOCATION_SERVICES) and the view asks the system with it.
 */
public final class LocationRequest {
}
