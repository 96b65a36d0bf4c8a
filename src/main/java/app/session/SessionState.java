package app.session;

import app.model.GeoLocation;

/** The state of the passenger's session as its store keeps it: the data it has gathered. */
public final class SessionState {

    /** What the session knows: the device's last known location, null before a fix. */
    public static final class Data {
        public GeoLocation lastLocation;
    }

    public final Data data = new Data();
}
