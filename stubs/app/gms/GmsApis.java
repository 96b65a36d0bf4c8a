// Stand-in for the Play services APIs as the first commit names them (renamed app.gms.GmsApis):
// the places detection API of the legacy Places SDK, which can't be had here.
package app.gms;

/** The Play services APIs the app calls. */
public final class GmsApis {
    /** The legacy places API (the place the device is at). */
    public static final Object API = "Places.PLACE_DETECTION_API";

    private GmsApis() {
    }
}
