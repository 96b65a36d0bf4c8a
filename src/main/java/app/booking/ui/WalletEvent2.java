package app.booking.ui;

import event.ValueEvent;

/**
 * Value event that carries a wallet event and its payload.
 */
public final class WalletEvent2 extends ValueEvent {

  public WalletEvent2(Enum event, Object value) {
    super(event, value);
  }

}
