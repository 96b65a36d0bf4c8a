package app.rental;

import route.RouteItem;

/**
 * An address that the address screen suggests while the user types (a hint of its list).
 */
public final class RentPlan {
    public final RouteItem address;
    /** The id of the hint's place at the autocomplete host, by which its details are looked up. */
    public String placeId;

    public RentPlan(RouteItem address) {
        this.address = address;
    }
}
