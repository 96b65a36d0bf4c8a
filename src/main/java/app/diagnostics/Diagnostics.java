package app.diagnostics;

import app.core2.TagLogger;

/**
 * The logger that helpers without one of their own report failures to.
 */
public final class Diagnostics {
    public static final TagLogger LOGGER = TagLogger.forClass(Diagnostics.class);

    private Diagnostics() {
    }
}
