package preferences;

/** The app's persisted preferences, passed to screens with their other dependencies. */
public interface PreferenceStore {
}
