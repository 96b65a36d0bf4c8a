/*
 * Screen event that passes an enum key and a value straight to ScreenEvent.
 */
package app.booking.ui;

public final class WalletEvent2 extends events.ScreenEvent {

  public WalletEvent2(Enum event, Object value) {
    super(event, value);
  }

}
