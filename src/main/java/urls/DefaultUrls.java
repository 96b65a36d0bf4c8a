package urls;

/**
 * The server urls built into the app, as the url setting gives them: the system property
 * "app.backend.urls", one or more "scheme://host[:port]" separated by commas. The code names no
 * address of its own; with the setting unset the list is empty and requests fail until one is set.
 * The list can be replaced at run time.
 */
public final class DefaultUrls {
    public static final String PROPERTY = "app.backend.urls";

    public static volatile String[] URLS = fromSetting(System.getProperty(PROPERTY));

    private DefaultUrls() {
    }

    /** The urls of a setting's text, blanks dropped; none for no text. */
    public static String[] fromSetting(String setting) {
        if (setting == null || setting.trim().isEmpty()) {
            return new String[0];
        }
        return java.util.Arrays.stream(setting.split(","))
                .map(String::trim)
                .filter(url -> !url.isEmpty())
                .toArray(String[]::new);
    }
}
