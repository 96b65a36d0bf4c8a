package prefs;

import app.bootstrap.PreferenceStore;

/** The passenger's settings as the session keeps them in the preferences. */
public final class Settings {
    public final PreferenceStore preferences;

    public Settings(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
