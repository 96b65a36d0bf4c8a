package urls;

/**
 * The built-in server urls that the url manager starts from: filled from {@link DefaultUrls} by
 * the first plugin that needs them, then shared.
 */
public final class UrlDefaults {
    public static final UrlDefaults instance = new UrlDefaults();

    public String[] urls;
}
