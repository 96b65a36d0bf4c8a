package app.autocomplete;

import app.bootstrap.PreferenceStore;
import app.core2.TagLogger;

/**
 * A place-autocomplete session: one session id, kept in the preferences so every session the app
 * graph builds shares it, with the city repository and repo holder that queries go through.
 */
public final class AutocompleteSession {
    public TagLogger logger;
    /** The city repository (an app.bootstrap.CityRepository). */
    public Object cityRepository;
    public PreferenceStore preferences;
    /** The repo holder (an app.bootstrap.RepoHolder). */
    public Object repoHolder;
    public String sessionId;
}
