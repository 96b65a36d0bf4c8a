package design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.content.ContextCompat;

import com.lanviren.taxi.passenger.R;

/** The background of the app's list and action buttons: a rounded fill with touch ripple. */
public final class ButtonBackground {
    private ButtonBackground() {
    }

    /**
     * A rounded rectangle in the given colours (the app's button colours when null), with a
     * ripple over it.
     */
    public static Drawable create(Context context, ColorStateList colors) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(context.getResources().getDimension(R.dimen.radius_small));
        shape.setColor(colors != null ? colors : ContextCompat.getColorStateList(context, R.color.button_background));
        ColorStateList ripple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_ripple));
        return new RippleDrawable(ripple, shape, null);
    }
}
