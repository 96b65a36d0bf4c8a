package icons;

import android.graphics.drawable.GradientDrawable;

/**
 * The route icons of the order screens: A is the round pick-up mark, B the square mark of the
 * stops and the destination.
 */
public enum IconStyle {
    A(GradientDrawable.OVAL),
    B(GradientDrawable.RECTANGLE);

    /** The GradientDrawable shape the icon is drawn with. */
    public final int shape;

    IconStyle(int shape) {
        this.shape = shape;
    }
}
