package prefs;

import storage.PreferenceStorage;

/** The preferences of the store review prompt; its numbers are stored as text. */
public final class ReviewPreferences {
    public final PreferenceStorage storage;

    public ReviewPreferences(PreferenceStorage storage) {
        this.storage = storage;
    }

    /** The number stored under the key, or the default when there is none or it is not a number. */
    public int getInt(String key, int defaultValue) {
        String text = storage.getString(key);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
