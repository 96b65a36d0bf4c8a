package app.booking.ui;

import event.ValueEvent;

/**
 * Value event that carries a profile event and its payload.
 */
public final class ProfileEvent2 extends ValueEvent {

  public ProfileEvent2(Enum event, Object value) {
    super(event, value);
  }

}
