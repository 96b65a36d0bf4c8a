package app.screenevents;

/**
 * User actions on a full-screen page with a cross: leave it.
 */
public enum CrossScreenEventType {
    EXIT
}
