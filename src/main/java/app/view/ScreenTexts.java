package app.view;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of a screen in the current language, by key.
 */
public final class ScreenTexts {
    private final Map<String, String> values = new HashMap<>();

    /** Sets the text for a key (the texts of the current language are put here by the app). */
    public ScreenTexts put(String key, String value) {
        values.put(key, value);
        return this;
    }

    /** The texts of the current language. */
    public ScreenTexts current() {
        return this;
    }

    /** The title of a full-screen page closed by its cross, or null when none is set. */
    public String crossScreenTitle() {
        return values.get("crossScreenTitle");
    }

    /** The title of the route editor, or null when none is set. */
    public String routeEditTitle() {
        return values.get("routeEditTitle");
    }
}
