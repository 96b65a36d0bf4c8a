package storage;

import android.content.SharedPreferences;

import java.util.Set;

/** An editor of preferences whose every change is applied as soon as it is made. */
public final class ApplyingEditor implements SharedPreferences.Editor {
    private final SharedPreferences.Editor editor;

    public ApplyingEditor(SharedPreferences.Editor editor) {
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
