/*
 * Pairs a time, which may be null, with whether it is enabled.
 */
package app.booking.ui;

public final class TimeOption {

  public final Long time;
  public final boolean enabled;

  public TimeOption(Long time, boolean enabled) {
    this.time = time;
    this.enabled = enabled;
  }

}
