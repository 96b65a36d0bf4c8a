package app.rental;

import route.RouteItem;

/**
 * An address that the address screen suggests while the user types (a hint of its list).
 */
public final class RentPlan {
    public final RouteItem address;

    public RentPlan(RouteItem address) {
        this.address = address;
    }
}
