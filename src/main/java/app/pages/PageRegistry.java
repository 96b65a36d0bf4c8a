package app.pages;

import app.email.PageContent;

import java.util.LinkedHashMap;
import java.util.Map;

/** The pages the app knows, by path, shared by the page loaders. */
public final class PageRegistry {
    private static final PageRegistry INSTANCE = new PageRegistry();

    /** The known pages by path, in the order they were added. */
    public final Map<String, PageContent> pages = new LinkedHashMap<>();

    private PageRegistry() {
    }

    public static PageRegistry getInstance() {
        return INSTANCE;
    }

    /** Adds a page, replacing one of the same path. */
    public synchronized void register(PageContent page) {
        pages.put(page.path, page);
    }
}
