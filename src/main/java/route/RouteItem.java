package route;

/**
 * A point of the route as shown in the waypoints list.
 */
public class RouteItem {
}
