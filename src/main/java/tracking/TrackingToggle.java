package tracking;

/** Turns the app's analytics tracking on or off. */
public interface TrackingToggle {
    void setTrackingEnabled(boolean enabled);
}
