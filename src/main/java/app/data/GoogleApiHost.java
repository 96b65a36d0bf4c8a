package app.data;

import app.core2.TagLogger;

/** The app's calls to Google Play services' APIs (places), with the logger their failures go to. */
public final class GoogleApiHost {
    public final TagLogger logger;

    public GoogleApiHost(TagLogger logger) {
        this.logger = logger;
    }

    /** The host the app's component builds for its context and lifecycle. */
    public GoogleApiHost(android.content.Context context, AppLifecycle lifecycle) {
        this(TagLogger.forClass(GoogleApiHost.class));
    }
}
