package app.links;

import app.model.RedirectRequest;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Tells the addresses that the app loads itself.
 */
public final class LinkParser {
    private LinkParser() {
    }

    /** The request to load the address when it matches one of the patterns, else null. */
    public static RedirectRequest parse(String url, List<Pattern> patterns) {
        if (url == null) {
            return null;
        }
        for (Pattern pattern : patterns) {
            if (pattern.matcher(url).matches()) {
                return new RedirectRequest(url, null);
            }
        }
        return null;
    }
}
