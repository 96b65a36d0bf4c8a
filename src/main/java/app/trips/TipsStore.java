package app.trips;

import app.bootstrap.PreferenceStore;

/**
 * The passenger's tips store as the app graph fills it: its logger, the preferences that hold the
 * saved tips and the source of trip events that restores are started from.
 */
public final class TipsStore {
    /** The store's logger (a TagLogger). */
    public Object logger;
    public PreferenceStore preferences;
    /** The trip events (an app.tripevents.TripEventSource). */
    public Object tripEvents;
}
