package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/** Colours of the app's resources, resolved for a context's theme. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** The colour state list of a colour resource, resolved through AppCompat; null when there is none. */
    public static ColorStateList getColorStateList(Context context, int colorId) {
        return AppCompatResources.getColorStateList(context, colorId);
    }

    /**
     * Whether the app holds the permission: {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     * (0) when it does, else PERMISSION_DENIED.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
