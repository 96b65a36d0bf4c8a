package iconbinding;

import android.widget.ImageView;

import icons.IconLoader;

/** Puts the app's icons into image views. */
public final class IconBinding {
    private IconBinding() {
    }

    /** Shows the icon of the name in the view. */
    public static void bindIcon(IconLoader loader, String name, ImageView view) {
        view.setImageDrawable(loader.load(name).icon.loadDrawable(view.getContext()));
    }
}
