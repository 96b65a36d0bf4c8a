package app.location;

import android.content.Context;
import android.location.Geocoder;

/** The platform's geocoder in the app's context: it turns addresses and points into each other. */
public final class GeoService {
    public final Geocoder geocoder;

    public GeoService(Context context) {
        this.geocoder = new Geocoder(context);
    }
}
