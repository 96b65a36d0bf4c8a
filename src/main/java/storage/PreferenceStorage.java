package storage;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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

    /** An editor whose every change is applied as soon as it is made. */
    static final class ApplyingEditor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor;

        ApplyingEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        private SharedPreferences.Editor applied() {
            editor.apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            editor.putString(key, value);
            return applied();
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            editor.putStringSet(key, values);
            return applied();
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return applied();
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            editor.putLong(key, value);
            return applied();
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            editor.putFloat(key, value);
            return applied();
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return applied();
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            editor.remove(key);
            return applied();
        }

        @Override
        public SharedPreferences.Editor clear() {
            editor.clear();
            return applied();
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }

    /** The text stored under the key, null when there is none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public Map<String, ?> all() {
        return preferences.getAll();
    }
}
