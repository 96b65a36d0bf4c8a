/*
 * Holds a static TagLogger tagged with this class, for shared use.
 */
package app.core;

import app.core2.TagLogger;

public abstract class LogHolder {

  public static final TagLogger LOG = TagLogger.forClass(LogHolder.class);

}
