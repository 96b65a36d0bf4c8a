package app.rental;

import route.RouteItem;

/**
 * A place of the user's list on the address screen (such as a saved place): its id and address.
 */
public final class Location {
    public final long id;
    public final RouteItem address;

    public Location(long id, RouteItem address) {
        this.id = id;
        this.address = address;
    }
}
