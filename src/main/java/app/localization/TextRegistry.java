package app.localization;

import app.text.LocalizedText;

import java.util.HashMap;
import java.util.Map;

/** The app's texts in the user's language, by key. */
public final class TextRegistry {
    private final Map<String, String> texts;

    public TextRegistry(Map<String, String> texts) {
        this.texts = new HashMap<>(texts);
    }

    /** The text under key; a key with no text gives the key itself, so a missing text shows. */
    public LocalizedText get(String key) {
        String text = texts.get(key);
        return new LocalizedText(text != null ? text : key);
    }
}
