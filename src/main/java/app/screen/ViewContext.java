package app.screen;

import android.content.Context;

/**
 * The Android context a screen's views are built in (usually the hosting activity).
 */
public final class ViewContext {
    public final Context context;

    public ViewContext(Context context) {
        this.context = context;
    }
}
