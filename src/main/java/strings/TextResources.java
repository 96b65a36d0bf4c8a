package strings;

import java.util.LinkedHashMap;
import java.util.Map;

/** The texts of the map cards, by key; a key without a text gives the key itself. */
public final class TextResources {
    public final Map<String, String> texts = new LinkedHashMap<>();

    public String text(String key) {
        String value = texts.get(key);
        return value != null ? value : key;
    }

    public String headerText() {
        return text("MAP_CARD_HEADER");
    }

    public String titleText() {
        return text("MAP_CARD_TITLE");
    }

    public String titleLabel() {
        return text("MAP_CARD_TITLE_LABEL");
    }

    public String bodyText() {
        return text("MAP_CARD_BODY");
    }

    public String actionLabel() {
        return text("MAP_CARD_ACTION");
    }
}
