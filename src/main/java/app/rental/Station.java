package app.rental;

import route.RouteItem;

/**
 * A rental station: its id, name and address.
 */
public final class Station {
    public final long id;
    public final String name;
    public final RouteItem address;

    public Station(long id, String name, RouteItem address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }
}
