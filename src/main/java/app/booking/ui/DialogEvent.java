package app.booking.ui;

import event.ValueEvent;

/**
 * Value event that carries a dialog event and its payload.
 */
public final class DialogEvent extends ValueEvent {

  public DialogEvent(Enum event, Object value) {
    super(event, value);
  }

}
