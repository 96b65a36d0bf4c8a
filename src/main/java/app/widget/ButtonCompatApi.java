package app.widget;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/** CompoundButton calls of API 23 and later. */
public final class ButtonCompatApi {
    private ButtonCompatApi() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
