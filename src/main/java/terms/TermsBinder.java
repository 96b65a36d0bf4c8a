package terms;

import binding.BaseItemBinder;
import binding.Formatters;
import icons.IconLoader;

/** The binder of the terms list's rows. */
public final class TermsBinder extends BaseItemBinder {
    public TermsBinder(IconLoader iconLoader, Formatters formatters) {
        super(iconLoader, formatters);
    }
}
