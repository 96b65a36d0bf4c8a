package common;

import app.core2.TagLogger;

/**
 * Builds the observers of URL requests and logs what becomes of them.
 */
public final class ObserverFactory {
    public final TagLogger logger = TagLogger.forClass(ObserverFactory.class);
}
