package profilebinding;

import binding.BaseItemBinder;
import binding.Formatters;
import icons.IconLoader;

/** The binder of the profile list's rows. */
public final class ProfileSectionBinder extends BaseItemBinder {
    public ProfileSectionBinder(IconLoader iconLoader, Formatters formatters) {
        super(iconLoader, formatters);
    }
}
