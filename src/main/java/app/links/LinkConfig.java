package app.links;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * The addresses that the app loads itself rather than leaving to a web page: the patterns they
 * match (added by the app's configuration).
 */
public final class LinkConfig {
    private static final LinkConfig CURRENT = new LinkConfig();

    public final List<Pattern> patterns = new CopyOnWriteArrayList<>();

    /** The configuration in force. */
    public static LinkConfig current() {
        return CURRENT;
    }
}
