package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import resources.IconProvider;

import ui.PositionScroller;

/**
 * The icons a screen's views use, looked up by their name ("CROSS", "BACK").
 */
public final class ScreenIcons {
    public final Context context;

    public ScreenIcons(Context context) {
        this.context = context;
    }

    /** The drawable for an icon name, or null for a name that has none. */
    public Drawable icon(String name) {
        int id;
        switch (name) {
            case "CROSS":
                id = android.R.drawable.ic_menu_close_clear_cancel;
                break;
            case "BACK":
                id = android.R.drawable.ic_media_previous;
                break;
            default:
                return null;
        }
        return ContextCompat.getDrawable(context, id);
    }

    /** The app's icon of the name ("ARROW_LEFT" is the drawable ic_arrow_left), for a view to show. */
    public PositionScroller get(String name) {
        return new IconProvider(context).get(name);
    }

    /** The app's icon of the name, as a toolbar shows it (the same icon as {@link #get}). */
    public graphics.Icon getIcon(String name) {
        return get(name);
    }
}
