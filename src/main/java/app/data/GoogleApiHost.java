package app.data;

import app.core2.TagLogger;

/** The app's calls to Google Play services' APIs (places), with the logger their failures go to. */
public final class GoogleApiHost {
    public final TagLogger logger;

    public GoogleApiHost(TagLogger logger) {
        this.logger = logger;
    }
}
