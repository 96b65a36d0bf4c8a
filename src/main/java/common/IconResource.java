package common;

import androidx.core.graphics.drawable.IconCompat;

/**
 * An icon that the launcher shows, such as a shortcut's.
 */
public final class IconResource {
    public final IconCompat icon;

    public IconResource(IconCompat icon) {
        this.icon = icon;
    }
}
