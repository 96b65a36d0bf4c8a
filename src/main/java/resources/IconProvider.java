package resources;

import android.content.Context;

import java.util.Locale;

import ui.PositionScroller;

/** Finds the app's icons by name: "ARROW_LEFT" is the drawable ic_arrow_left. */
public final class IconProvider {
    private final Context context;

    public IconProvider(Context context) {
        this.context = context;
    }

    public PositionScroller get(String name) {
        int id = context.getResources().getIdentifier("ic_" + name.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        return new PositionScroller(name, id);
    }

    /** The icon by its name (the same as {@link #get}). */
    public PositionScroller byName(String name) {
        return get(name);
    }

    /** The icon by its name (the same as {@link #get}). */
    public PositionScroller resolve(String name) {
        return get(name);
    }
}
