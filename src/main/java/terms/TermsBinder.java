package terms;

import binding.BaseItemBinder;
import binding.Formatters;
import resources.ImageProvider;

/** The binder of the terms list's rows. */
public final class TermsBinder extends BaseItemBinder {
    public TermsBinder(ImageProvider iconLoader, Formatters formatters) {
        super(iconLoader, formatters);
    }
}
