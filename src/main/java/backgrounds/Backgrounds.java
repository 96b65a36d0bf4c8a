package backgrounds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.lanviren.taxi.passenger.R;

/** Backgrounds of list rows. */
public final class Backgrounds {
    private Backgrounds() {
    }

    /** The theme's touch feedback for a tappable row. */
    public static Drawable selectableItem(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        try {
            return attrs.getDrawable(0);
        } finally {
            attrs.recycle();
        }
    }

    /** A plain row's background: the touch feedback of a tappable row. */
    public static Drawable defaultBackground(Context context) {
        return selectableItem(context);
    }

    /** A coupon's card: a rounded rectangle in the coupon colour. */
    public static Drawable couponBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(context, R.color.coupon_background));
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_small));
        return drawable;
    }
}
