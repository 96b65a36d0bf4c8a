package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours of the app's resources, resolved for a context's theme. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
