package stores;

/**
 * A store of the user's settings.
 */
public final class SettingsStore {
}
