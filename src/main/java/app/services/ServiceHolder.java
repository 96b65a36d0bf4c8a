package app.services;

import app.events.EventSink;

import providers.DataProvider;

/**
 * Holds the backend service client that requests are sent through. A wallet top-up step made
 * with a kind reads the same service as {@code data} (see providers.DataProvider); the kind tells
 * which gateway's service it holds.
 */
public final class ServiceHolder extends DataProvider implements EventSink {
    public final Object service;
    /** Which service the holder was made for (0 when not told). */
    public final int kind;

    public ServiceHolder(Object service) {
        this(service, 0);
    }

    public ServiceHolder(Object service, int kind) {
        super(service);
        this.service = service;
        this.kind = kind;
    }
}
