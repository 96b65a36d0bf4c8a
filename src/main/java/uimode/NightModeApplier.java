package uimode;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import nightmode.NightModeSetting;

/**
 * Applies a night mode setting to the app: AppCompat's default night mode, and on Android 12 and
 * later the app's own night mode in the UiModeManager (which keeps it across restarts).
 */
public final class NightModeApplier {
    public final Context context;
    public final UiModeManager uiModeManager;

    public NightModeApplier(Context context, UiModeManager uiModeManager) {
        this.context = context;
        this.uiModeManager = uiModeManager;
    }

    public void applyNightMode(NightModeSetting setting) {
        int appCompatMode;
        int systemMode;
        switch (setting) {
            case ON:
                appCompatMode = AppCompatDelegate.MODE_NIGHT_YES;
                systemMode = UiModeManager.MODE_NIGHT_YES;
                break;
            case OFF:
                appCompatMode = AppCompatDelegate.MODE_NIGHT_NO;
                systemMode = UiModeManager.MODE_NIGHT_NO;
                break;
            default:
                appCompatMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                systemMode = UiModeManager.MODE_NIGHT_AUTO;
        }
        AppCompatDelegate.setDefaultNightMode(appCompatMode);
        if (Build.VERSION.SDK_INT >= 31) {
            uiModeManager.setApplicationNightMode(systemMode);
        }
    }
}
