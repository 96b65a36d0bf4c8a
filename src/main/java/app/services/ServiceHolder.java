package app.services;

import app.events.EventSink;

/** Holds the backend service client that requests are sent through. */
public final class ServiceHolder implements EventSink {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
