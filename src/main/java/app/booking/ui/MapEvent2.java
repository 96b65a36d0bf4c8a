package app.booking.ui;

import event.ValueEvent;

/**
 * Value event that carries a map event and its payload.
 */
public final class MapEvent2 extends ValueEvent {

  public MapEvent2(Enum event, Object value) {
    super(event, value);
  }

}
