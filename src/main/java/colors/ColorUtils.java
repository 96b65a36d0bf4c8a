package colors;

import android.util.TypedValue;
import android.view.View;

/**
 * Colour helpers for views: a theme colour by attribute, and one colour laid over another.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour the view's theme gives the attribute; throws when the theme does not set it. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme of " + view.getClass().getCanonicalName()
                    + " does not set the colour attribute 0x" + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /**
     * The overlay colour, its alpha scaled by overlayAlpha, composited over the background colour.
     */
    public static int layer(int background, int overlay, float overlayAlpha) {
        int alpha = Math.round(android.graphics.Color.alpha(overlay) * overlayAlpha);
        int scaled = androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, alpha);
        return androidx.core.graphics.ColorUtils.compositeColors(scaled, background);
    }
}
