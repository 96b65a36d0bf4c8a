package core;

import android.content.res.Resources;

/**
 * Names saved places for the screens: holds the resources the labels come from.
 */
public final class ScreenLabelMapper {
    public final Resources resources;

    public ScreenLabelMapper(Resources resources) {
        this.resources = resources;
    }
}
