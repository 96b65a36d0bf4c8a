package results;

import app.booking.pricing.ServiceKey;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

/**
 * Reads one service's entry out of values given by service, by kind: 15 the picture
 * (avatars.AvatarSource) of the service, out of the pictures the repository loaded.
 */
public final class ServiceKeyFunction implements Function {
    public final ServiceKey service;
    public final int kind;

    public ServiceKeyFunction(ServiceKey service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object apply(Object byService) {
        if (kind != 15) {
            throw new IllegalStateException("ServiceKeyFunction kind " + kind);
        }
        Object picture = ((Map) byService).get(service);
        if (picture == null) {
            throw new IllegalStateException("No picture for " + service);
        }
        return picture;
    }
}
