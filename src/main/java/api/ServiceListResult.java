package api;

import java.util.List;

/** The backend's answer with the services offered for an order. */
public final class ServiceListResult {
    public final List<Object> services;

    public ServiceListResult(List<Object> services) {
        this.services = services;
    }
}
