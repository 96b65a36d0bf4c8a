package binding;

import resources.ImageProvider;

/** What a list's binder fills its rows with: the icons and the formats of texts and amounts. */
public abstract class BaseItemBinder {
    public final ImageProvider iconLoader;
    public final Formatters formatters;

    public BaseItemBinder(ImageProvider iconLoader, Formatters formatters) {
        this.iconLoader = iconLoader;
        this.formatters = formatters;
    }
}
