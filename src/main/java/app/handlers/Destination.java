package app.handlers;

/** A screen that the app can open: the presenter of a page (a waypoint editor, a list ...). */
public interface Destination {
}
