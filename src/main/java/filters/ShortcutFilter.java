package filters;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.function.Predicate;

/**
 * Passes the shortcuts of saved places (named "PREFIX_SAVED_PLACE_" and the place id).
 */
public final class ShortcutFilter implements Predicate<Object> {
    @Override
    public boolean test(Object shortcut) {
        return ((ShortcutInfoCompat) shortcut).getId().startsWith("PREFIX_SAVED_PLACE_");
    }
}
