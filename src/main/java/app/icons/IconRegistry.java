package app.icons;

import images.ImageResource;

import resources.ImageProvider;

/**
 * The icons that screens show by key ("ARROW_LEFT", "CROSS", "IC_COUPONS"): each is the app's
 * drawable named after the key (see {@link ImageProvider}).
 */
public final class IconRegistry {
    private final ImageProvider images;

    public IconRegistry(ImageProvider images) {
        this.images = images;
    }

    public ImageResource icon(String key) {
        return images.get(key);
    }
}
