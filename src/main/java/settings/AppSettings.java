package settings;

import preferences.PreferenceStore;

/** The app's settings as the screens read them, from the persisted preferences. */
public final class AppSettings {
    public final PreferenceStore preferences;

    public AppSettings(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
