package binding;

import icons.IconLoader;

/** What a list's binder fills its rows with: the icons and the formats of texts and amounts. */
public abstract class BaseItemBinder {
    public final IconLoader iconLoader;
    public final Formatters formatters;

    public BaseItemBinder(IconLoader iconLoader, Formatters formatters) {
        this.iconLoader = iconLoader;
        this.formatters = formatters;
    }
}
