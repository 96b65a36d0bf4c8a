package events;

/** What happens on the route screen, in the order of RoutePresenter's cases: close, confirm the route, open the trip. */
public enum RouteScreenEventType {
    CLOSE,
    CONFIRM,
    OPEN_TRIP
}
