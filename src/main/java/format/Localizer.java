package format;

import java.util.Map;

/** Picks the text of a name for the app's language. */
public final class Localizer {
    private Localizer() {
    }

    /** A language of the app: its code (en, de, ...) and its name as shown to the user. */
    public interface Language {
        String code();

        String displayName();
    }

    /** Gives the language the app shows now. */
    public interface LanguageSource {
        Language current();
    }

    /**
     * The name in the language; when names has none in it, the English one, else any; null when
     * there are no names.
     */
    public static String localize(Map<String, String> names, Language language) {
        if (names == null || names.isEmpty()) {
            return null;
        }
        String name = names.get(language.code());
        if (name == null) {
            name = names.get("en");
        }
        return name != null ? name : names.values().iterator().next();
    }
}
