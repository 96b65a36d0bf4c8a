package utils;

import app.core2.TagLogger;

/** The logger that diagnostic reports (crash tags and the like) go to. */
public final class DiagnosticsHolder {
    public static final TagLogger logger = TagLogger.forClass(DiagnosticsHolder.class);

    private DiagnosticsHolder() {
    }
}
