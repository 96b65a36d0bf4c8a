package app.dispatch8;

import app.core2.TagLogger;

import java.util.Set;

/** The top-up methods that the app supports, and the log of the top-up lookups. */
public final class TopUpOptions {
    public final Set supportedMethods;
    public final TagLogger logger = TagLogger.forClass(TopUpOptions.class);

    public TopUpOptions(Set supportedMethods) {
        this.supportedMethods = supportedMethods;
    }
}
