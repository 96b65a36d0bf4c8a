package storage;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;

/**
 * The app's preferences with the subjects of the keys that someone observes: a write through
 * {@link #editor} is stored at once, and the writer tells the key's subject.
 */
public final class PreferenceStorage {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    /** The subject of each observed key (it gets the key's values as Optionals). */
    public final HashMap<String, Subject> subjects = new HashMap<>();

    public PreferenceStorage(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = new ApplyingEditor(preferences.edit());
    }

    /** The text stored under the key, null when there is none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
