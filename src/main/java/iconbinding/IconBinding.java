package iconbinding;

import android.widget.ImageView;

import resources.ImageProvider;

/** Puts the app's icons, by key ("IC_SHARE" ...), into image views. */
public final class IconBinding {
    private IconBinding() {
    }

    /** Shows the icon of the key in the view (none when the app has no drawable of that key). */
    public static void bindIcon(ImageProvider images, String key, ImageView view) {
        view.setImageResource(images.get(key).drawableId);
    }
}
