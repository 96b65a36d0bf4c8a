package core;

import app.core2.TagLogger;

/**
 * The logger shared by the core classes that have none of their own.
 */
public final class CoreLogs {
    public static final TagLogger logger = TagLogger.forClass(CoreLogs.class);

    private CoreLogs() {
    }
}
