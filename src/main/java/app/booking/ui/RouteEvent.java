/*
 * Screen event that passes an enum key and a value straight to ScreenEvent.
 */
package app.booking.ui;

public final class RouteEvent extends events.ScreenEvent {

  public RouteEvent(Enum event, Object value) {
    super(event, value);
  }

}
