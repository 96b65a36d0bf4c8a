package style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.lanviren.taxi.passenger.R;

/** Backgrounds of list rows, with the corner radius read once from the resources. */
public final class Drawables {
    /** The corner radius of a highlighted row, once it has been read. */
    public static Float cornerRadius;

    private Drawables() {
    }

    private static GradientDrawable defaultBackground;

    /**
     * The plain background of a row that is not highlighted, the list's background colour: one
     * drawable, made on the first call and shared by the rows after.
     */
    public static GradientDrawable defaultBackground(Context context) {
        if (defaultBackground == null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ContextCompat.getColor(context, R.color.trip_sheet_background));
            defaultBackground = drawable;
        }
        return defaultBackground;
    }
}
