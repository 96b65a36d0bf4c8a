// Stand-in for the parcel helper class of Google Play services (renamed in the first commit; it is
// not served by the registry), whose constant the binder calls read before writing their
// arguments.
package parcels;

public final class ParcelMarkers {
    public static final int MARKER = 0;

    private ParcelMarkers() {
    }
}
