package logs;

import app.core2.TagLogger;

/** Helpers for the app's log files; its logger reports names that can't be read. */
public final class LogManagementUtils {
    public static final TagLogger logger = TagLogger.forClass(LogManagementUtils.class);

    private LogManagementUtils() {
    }
}
