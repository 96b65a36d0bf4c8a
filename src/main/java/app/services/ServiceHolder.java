package app.services;

/** Holds the backend service client that requests are sent through. */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
