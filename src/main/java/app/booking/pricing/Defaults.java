/*
 * Holds a zero constant, set in a static block that also requests a class logger.
 */
package app.booking.pricing;

import app.core2.TagLogger;

public abstract class Defaults {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    TagLogger.forClass(Defaults.class);
  }

}
