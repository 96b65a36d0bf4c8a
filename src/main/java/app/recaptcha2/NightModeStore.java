package app.recaptcha2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Keeps the app's night-mode setting in the app's preferences and applies it to the app's
 * screens (AppCompat's default night mode). Nothing stored means the device's setting.
 */
public final class NightModeStore {
    static final String PREFERENCES = "app.appearance";
    static final String KEY = "night_mode";

    private final SharedPreferences preferences;

    public NightModeStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The stored setting; the device's when none was stored or the stored name is unknown. */
    public NightMode get() {
        String name = preferences.getString(KEY, null);
        for (NightMode mode : NightMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return NightMode.DEVICE_SPECIFIC;
    }

    /** Stores the setting and applies it to the app's screens. */
    public void set(NightMode mode) {
        preferences.edit().putString(KEY, mode.name()).apply();
        AppCompatDelegate.setDefaultNightMode(toAppCompat(mode));
    }

    static int toAppCompat(NightMode mode) {
        switch (mode) {
            case OFF:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case ON:
                return AppCompatDelegate.MODE_NIGHT_YES;
            default:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }
}
