package app.data;

import app.core2.TagLogger;

/** The app's calls to Google Play services' APIs (places), with the logger their failures go to. */
public final class GoogleApiHost {
    public final TagLogger logger;
    /** The client of the places API; its API manager (h) takes the calls. */
    public final PlacesApi api = new PlacesApi();

    /** The places API client: the API manager that its calls go to. */
    public static final class PlacesApi {
        public final com.google.android.gms.common.api.internal.x_2 h = new com.google.android.gms.common.api.internal.x_2();
    }

    public GoogleApiHost(TagLogger logger) {
        this.logger = logger;
    }

    /** The host the app's component builds for its context and lifecycle. */
    public GoogleApiHost(android.content.Context context, AppLifecycle lifecycle) {
        this(TagLogger.forClass(GoogleApiHost.class));
    }
}
