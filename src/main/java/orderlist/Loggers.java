/*
 * Holds the one tagged logger shared across this package, as read by OrderSubmitter.
 */
package orderlist;

import app.core2.TagLogger;

public abstract class Loggers {

    public static final TagLogger LOG = TagLogger.forClass(Loggers.class);

}
