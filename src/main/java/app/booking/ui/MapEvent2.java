/*
 * Screen event that passes an enum key and a value straight to ScreenEvent.
 */
package app.booking.ui;

public final class MapEvent2 extends events.ScreenEvent {

  public MapEvent2(Enum event, Object value) {
    super(event, value);
  }

}
