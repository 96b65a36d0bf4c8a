package app.diagnostics;

import app.core2.TagLogger;

/** The log of the app's storage and diagnostics helpers. */
public final class Diagnostics {
    public static final TagLogger LOGGER = TagLogger.forClass(Diagnostics.class);

    private Diagnostics() {
    }
}
