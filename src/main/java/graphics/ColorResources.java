package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.lanviren.taxi.passenger.R;

import icons.IconStyle;

/**
 * Drawables made from the app's colours.
 */
public final class ColorResources {
    private ColorResources() {
    }

    /**
     * A route icon of the style, filled with the route colour, as wide and high as the dimension
     * (sized in the context's display metrics).
     */
    public static Drawable createIcon(IconStyle style, Context context, @DimenRes int sizeRes) {
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(style.shape);
        icon.setColor(ContextCompat.getColor(context, R.color.route_icon));
        icon.setSize(size, size);
        return icon;
    }
}
