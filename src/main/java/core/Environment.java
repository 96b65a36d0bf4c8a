package core;

import settings.AppSettings;

/** What a form screen runs in: the settings that give its texts (titles, labels, hints). */
public interface Environment {
    AppSettings settings();

    /** The look of the screen's parts (its header's). */
    default ScreenStyle style() {
        return ScreenStyle.DEFAULT;
    }
}
