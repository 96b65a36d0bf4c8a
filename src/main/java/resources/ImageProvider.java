package resources;

import android.content.Context;

import images.ImageResource;

import java.util.Locale;

/**
 * Gives the app's images by key ("PAYMENT_CASH", "RATING_1_SELECTED" ...): the drawable named
 * after the key in lower case, when the app has one.
 */
public final class ImageProvider {
    private final Context context;

    public ImageProvider(Context context) {
        this.context = context;
    }

    public ImageResource get(String key) {
        int id = context == null ? 0
                : context.getResources().getIdentifier(key.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        return new ImageResource(key, id);
    }
}
