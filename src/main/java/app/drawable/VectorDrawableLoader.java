package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads vector drawables through AppCompat (with the context's theme), and keeps the maps camera
 * update delegate that map setup stores.
 */
public final class VectorDrawableLoader {
    /** The camera update factory delegate set by maps initialisation. */
    public static volatile Object cameraUpdateDelegate;

    private VectorDrawableLoader() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
