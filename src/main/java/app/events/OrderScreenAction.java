package app.events;

/** What the passenger did on the ride order screen (RideOrderPresenter handles them by place). */
public enum OrderScreenAction {
    /** Back pressed: logged, then the screen closes. */
    BACK_CLICKED,
    /** The payment method tapped: the wallet flow starts. */
    PAYMENT_CLICKED,
    /** Confirm tapped: a stop point is asked for first when the region has some. */
    CONFIRM_CLICKED,
    /** Cancel tapped while a driver is being looked for. */
    CANCEL_CLICKED,
    /** The route shown again: the time slot is reset. */
    ROUTE_RESET,
    /** The screen closed without going back. */
    CLOSE_CLICKED,
    /** The order's items tapped: the stops are edited. */
    ITEMS_CLICKED,
    /** A route option picked (payload: true for the second one). */
    ROUTE_OPTION_SELECTED,
    /** Something happened on the map (payload: a MapEvent). */
    MAP_EVENT,
    /** The pickup was found on the map (payload: a GeocodeResult). */
    PICKUP_GEOCODED,
    /** The price is to be fetched anew. */
    UPDATE_PRICE_CLICKED
}
