package profilebinding;

import binding.BaseItemBinder;
import binding.Formatters;
import resources.ImageProvider;

/** The binder of the profile list's rows. */
public final class ProfileSectionBinder extends BaseItemBinder {
    public ProfileSectionBinder(ImageProvider iconLoader, Formatters formatters) {
        super(iconLoader, formatters);
    }
}
