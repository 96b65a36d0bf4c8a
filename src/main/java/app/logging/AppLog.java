package app.logging;

import app.core2.TagLogger;

/**
 * The shared logger of the app's storage and mapping helpers.
 */
public final class AppLog {
    public static final TagLogger logger = TagLogger.forClass(AppLog.class);

    private AppLog() {
    }
}
