package sessiondata;

/** An event of the session for the order screen's handler: its kind and its value. */
public final class SessionEvent {
    /** The map was dragged; the value is the map's new center. */
    public static final int MAP_DRAGGED = 0;
    /** An address was adjusted; the value is the address. */
    public static final int ADDRESS_ADJUSTED = 1;
    /** A place is to be shown on the map; the value is the place. */
    public static final int SHOW_ON_MAP = 2;
    /** The details panel is to be hidden. */
    public static final int HIDE_DETAILS = 3;
    /** The payment of the order is to be checked; the value is the payment. */
    public static final int PAYMENT_CHECK = 4;
    /** The screen became visible or hidden; the value is a Boolean. */
    public static final int VISIBILITY = 5;
    /** The map is to be centered on the user again. */
    public static final int RECENTER = 6;
    /** An address was requested; the value is the request. */
    public static final int ADDRESS_REQUESTED = 7;
    /** The handler asks for its state again once it listens to all of its chains. */
    public static final int REFRESH = 8;
    /** The order needs the location services; the value is the request to the user. */
    public static final int LOCATION_NEEDED = 9;

    public final int kind;
    public final Object value;

    public SessionEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
