package uimode;

import android.app.UiModeManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import nightmode.NightModeSetting;

/** Applies a night mode setting to the app (AppCompat's default night mode) and the UiModeManager. */
public final class NightModeApplier {
    public final Context context;
    public final UiModeManager uiModeManager;

    public NightModeApplier(Context context, UiModeManager uiModeManager) {
        this.context = context;
        this.uiModeManager = uiModeManager;
    }

    public void applyNightMode(NightModeSetting setting) {
        switch (setting) {
            case ON:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
                return;
            case OFF:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
                return;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_AUTO);
        }
    }
}
