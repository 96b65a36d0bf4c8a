package app.rental;

import route.RouteItem;

/**
 * A place where rental vehicles are taken or left: its id and address.
 */
public final class Location {
    public final long id;
    public final RouteItem address;

    public Location(long id, RouteItem address) {
        this.id = id;
        this.address = address;
    }
}
