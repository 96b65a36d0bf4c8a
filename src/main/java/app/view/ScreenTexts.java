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

    public String updateTitle() {
        return values.get("updateTitle");
    }

    public String okButton() {
        return values.get("okButton");
    }

    public String cancelButton() {
        return values.get("cancelButton");
    }

    public String locationPermissionTitle() {
        return values.get("locationPermissionTitle");
    }

    public String locationPermissionMessage() {
        return values.get("locationPermissionMessage");
    }

    public String locationPermissionDetails() {
        return values.get("locationPermissionDetails");
    }

    /** The button that opens the settings where location is turned on. */
    public String enableLocationButton() {
        return values.get("enableLocationButton");
    }

    /** The title of the route editor, or null when none is set. */
    public String routeEditTitle() {
        return values.get("routeEditTitle");
    }
}
