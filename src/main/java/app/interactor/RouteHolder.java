package app.interactor;

import app.core2.TagLogger;

/**
 * The place found at a route point: set when the lookup finds one, cleared when it finds none;
 * lookup errors are logged and count as none.
 */
public final class RouteHolder {
    public final TagLogger logger = TagLogger.forClass(RouteHolder.class);
    public Object place;
}
