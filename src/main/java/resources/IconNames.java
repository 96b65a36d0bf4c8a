package resources;

import java.util.Locale;

/**
 * Names the app's icons by key, as the screens' buttons take them: "ARROW_LEFT" is the drawable
 * ic_arrow_left (the same naming as {@link IconProvider}).
 */
public final class IconNames {

    /** The drawable name of the icon with the key. */
    public String get(String key) {
        return "ic_" + key.toLowerCase(Locale.ROOT);
    }
}
