package state;

/** The state a lookup starts with when nothing else is known. */
public final class TripStateHolder {
    public static final TripStateHolder DEFAULT = new TripStateHolder();
}
