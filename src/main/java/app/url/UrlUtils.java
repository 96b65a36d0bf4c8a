package app.url;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for URLs.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * The query parameters of a URL, name to (first) value, in order. Throws for a URL that has
     * no hierarchical part (such as "mailto:").
     */
    public static Map<String, String> parseQuery(String url) {
        Uri uri = Uri.parse(url);
        Map<String, String> result = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            result.put(name, uri.getQueryParameter(name));
        }
        return result;
    }
}
