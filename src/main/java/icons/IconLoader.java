package icons;

import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

import common.IconResource;

/**
 * Loads the app's icons by name. "IC_LAUNCHER" is the app's launcher icon (the platform's default
 * app icon when the app declares none).
 */
public final class IconLoader {
    public final Context context;

    public IconLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public IconResource load(String name) {
        if (!"IC_LAUNCHER".equals(name)) {
            throw new IllegalArgumentException("Unknown icon " + name);
        }
        int appIcon = context.getApplicationInfo().icon;
        int resource = appIcon != 0 ? appIcon : android.R.drawable.sym_def_app_icon;
        return new IconResource(IconCompat.createWithResource(context, resource));
    }
}
