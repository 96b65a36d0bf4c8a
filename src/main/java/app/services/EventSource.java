package app.services;

import app.events.TripEvents;

/** A service that hands on the backend's trip events. */
public final class EventSource {
    public final TripEvents events;

    public EventSource(TripEvents events) {
        this.events = events;
    }
}
