package app.routes;

/**
 * The route of an order that the route screens show and edit (they are made with it; the first
 * commit reads none of its parts).
 */
public final class Route {
}
