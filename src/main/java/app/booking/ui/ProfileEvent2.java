/*
 * Screen event that passes an enum key and a value straight to ScreenEvent.
 */
package app.booking.ui;

public final class ProfileEvent2 extends events.ScreenEvent {

  public ProfileEvent2(Enum event, Object value) {
    super(event, value);
  }

}
