package app.fensatix;

import app.core2.TagLogger;

/**
 * Holds the crash-shield log, where streams without a log of their own report their errors.
 */
public final class FensaTixLogger {
    public static final TagLogger LOG = TagLogger.forClass(FensaTixLogger.class);

    private FensaTixLogger() {
    }
}
