package app.routeedit;

/**
 * Hears the route that the user edits on the route screen (the screen is made with it; the first
 * commit shows no call on it).
 */
public interface RouteEditListener {
}
