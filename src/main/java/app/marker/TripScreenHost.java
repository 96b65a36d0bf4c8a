package app.marker;

/**
 * The trip screen's marker host: the callback of its clicks, whose owner (a feedback host) takes
 * them (null while none is set).
 */
public class TripScreenHost {
    /** The click callback and its owner. */
    public static class ClickCallback {
        public final Object owner;

        public ClickCallback(Object owner) {
            this.owner = owner;
        }
    }

    public ClickCallback clickCallback;
}
