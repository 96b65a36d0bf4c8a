package app.booking.ui;

import event.ValueEvent;

/**
 * Value event that carries a route event and its payload.
 */
public final class RouteEvent extends ValueEvent {

  public RouteEvent(Enum event, Object value) {
    super(event, value);
  }

}
