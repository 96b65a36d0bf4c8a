package styling;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.lanviren.taxi.passenger.R;

/**
 * Shapes the accent buttons that sit side by side: each corner is rounded or square, so two
 * joined buttons read as one; the shadow follows the shape (the view's outline is its background).
 */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    /**
     * Gives the button a background of its current colour whose corners are rounded where the flag
     * is true, in the order top left, top right, bottom right, bottom left.
     */
    public static void applyShadow(View button, boolean topLeft, boolean topRight, boolean bottomRight,
            boolean bottomLeft) {
        float r = button.getResources().getDimension(R.dimen.accent_button_corner_radius);
        float tl = topLeft ? r : 0f;
        float tr = topRight ? r : 0f;
        float br = bottomRight ? r : 0f;
        float bl = bottomLeft ? r : 0f;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[] {tl, tl, tr, tr, br, br, bl, bl});
        Drawable current = button.getBackground();
        if (current instanceof GradientDrawable gradient && gradient.getColor() != null) {
            shape.setColor(gradient.getColor());
        } else if (current instanceof ColorDrawable color) {
            shape.setColor(ColorStateList.valueOf(color.getColor()));
        } else if (button.getBackgroundTintList() != null) {
            shape.setColor(button.getBackgroundTintList());
        }
        button.setBackground(shape);
    }
}
