package app.maps.descriptor;

/** Keeps the maps bitmap descriptor factory delegate, once map setup has made it. */
public final class BitmapDescriptors {
    public static volatile Object delegate;

    private BitmapDescriptors() {
    }
}
