package session;

import prefs.Settings;

/** The part of a screen's scope that the session gives: its settings. */
public final class SessionComponent {
    public final Settings settings;

    public SessionComponent(Settings settings) {
        this.settings = settings;
    }

    public Settings settings() {
        return settings;
    }
}
