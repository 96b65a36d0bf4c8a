/*
 * Holds a minimum and a maximum time, either of which may be null; toString prints both.
 */
package app.booking.ui;

public final class TimeBounds {

  public final Long minTime;
  public final Long maxTime;

  public TimeBounds(Long minTime, Long maxTime) {
    this.minTime = minTime;
    this.maxTime = maxTime;
  }

  @Override
  public String toString() {
    return "TimeBounds{" +
      "minTime=" + minTime +
      ", maxTime=" + maxTime +
      '}';
  }

}
