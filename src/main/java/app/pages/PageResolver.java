package app.pages;

import app.email.PageContent;

import java.util.Map;

/** Finds a page by its path. */
public final class PageResolver {
    private PageResolver() {
    }

    /**
     * The page of the path among the pages (by path); a leading slash and a query or fragment of
     * the path are not part of it; null for no path or no such page.
     */
    public static PageContent resolve(String path, Map<String, PageContent> pages) {
        if (path == null) {
            return null;
        }
        String key = path;
        int end = key.indexOf('?');
        if (end < 0) {
            end = key.indexOf('#');
        }
        if (end >= 0) {
            key = key.substring(0, end);
        }
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        PageContent page = pages.get(key);
        return page != null ? page : pages.get("/" + key);
    }
}
