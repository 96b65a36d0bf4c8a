package estimation;

import app.booking.pricing.ServiceKey;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cost estimations that the backend gave for a route, by service, each with the payment
 * methods it holds for (an estimation with no methods holds for every method).
 */
public final class FareEstimator {
    private final Map<ServiceKey, Estimation> estimations = new LinkedHashMap<>();
    private final Map<ServiceKey, Collection> methods = new LinkedHashMap<>();

    /** Records the estimation of a service and the payment methods it holds for (null for all). */
    public FareEstimator put(ServiceKey service, Estimation estimation, Collection paymentMethods) {
        estimations.put(service, estimation);
        methods.put(service, paymentMethods);
        return this;
    }

    /**
     * The estimation of the service when it holds for one of the payment methods offered (or for
     * all); null when the service has none.
     */
    public Estimation estimate(ServiceKey service, Collection paymentMethods) {
        Estimation estimation = estimations.get(service);
        if (estimation == null) {
            return null;
        }
        Collection accepted = methods.get(service);
        if (accepted == null || accepted.isEmpty()) {
            return estimation;
        }
        for (Object method : paymentMethods) {
            if (accepted.contains(method)) {
                return estimation;
            }
        }
        return null;
    }
}
