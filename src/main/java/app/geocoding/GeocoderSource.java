package app.geocoding;

import android.content.Context;
import android.location.Geocoder;

/** Gives the device's geocoder, which turns coordinates into addresses. */
public final class GeocoderSource {
    public final Geocoder geocoder;

    public GeocoderSource(Context context) {
        this.geocoder = new Geocoder(context);
    }
}
