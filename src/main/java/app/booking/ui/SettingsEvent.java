package app.booking.ui;

import event.ValueEvent;

/**
 * Value event that carries a settings event and its payload.
 */
public final class SettingsEvent extends ValueEvent {

  public SettingsEvent(Enum event, Object value) {
    super(event, value);
  }

}
