package app.i18n;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the screens in the current language, by key (the app puts the texts of the current
 * language here); a text that was not put is null.
 */
public final class TextsProvider {
    private final Map<String, String> values = new HashMap<>();

    /** Sets the text for a key. */
    public TextsProvider put(String key, String value) {
        values.put(key, value);
        return this;
    }

    /** The texts of the current language. */
    public TextsProvider current() {
        return this;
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

    /** The title of the dialog that asks to turn on what location needs. */
    public String locationFeaturesTitle() {
        return values.get("locationFeaturesTitle");
    }

    /** The button that opens the settings where location is turned on. */
    public String enableLocationButton() {
        return values.get("enableLocationButton");
    }
}
