package drawables;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.lanviren.taxi.passenger.R;

/** State backgrounds of list rows. */
public final class Selectors {
    private Selectors() {
    }

    /** A row's background: the selection colour while pressed or selected, none otherwise. */
    public static StateListDrawable listItemSelector(Context context) {
        int color = ContextCompat.getColor(context, R.color.list_item_selected);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(color));
        drawable.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(color));
        drawable.addState(new int[0], new ColorDrawable(0));
        return drawable;
    }
}
