package decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A list divider whose height is a dimension resource, drawing the given drawable under each row
 * but the last (with no drawable, only the room is kept).
 */
public class ViewConfig extends DrawableDividerDecoration {
    public ViewConfig(Context context, int heightRes, Drawable drawable) {
        dividerHeight = context.getResources().getDimensionPixelSize(heightRes);
        divider = drawable;
    }
}
