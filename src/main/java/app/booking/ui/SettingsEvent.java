/*
 * Screen event that passes an enum key and a value straight to ScreenEvent.
 */
package app.booking.ui;

public final class SettingsEvent extends events.ScreenEvent {

  public SettingsEvent(Enum event, Object value) {
    super(event, value);
  }

}
