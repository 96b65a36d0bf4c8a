package app.tracking;

/** A change of the tracked order that the screens showing it answer by reloading. */
public final class TrackingEvent {
}
