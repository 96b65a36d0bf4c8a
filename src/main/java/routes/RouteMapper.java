package routes;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The route answer's service classes by their key (an app.booking.pricing.ServiceKey), and their
 * prices: for each class, the prices (each an api.PricingOption) by payment method (a
 * model.PaymentMethod), which the wallet check of the order reads.
 */
public final class RouteMapper {
    private final Map<Object, RouteInfo> infos = new LinkedHashMap<>();
    public final Map<Object, Map<Object, Collection<Object>>> pricesByCar = new HashMap<>();

    public void put(Object serviceKey, RouteInfo info) {
        infos.put(serviceKey, info);
    }

    /** The classes whose route info is one of the ids (those of the current answer), by key; every class when no id is given. */
    public HashMap<Object, RouteInfo> buildFor(Set<?> ids) {
        HashMap<Object, RouteInfo> map = new HashMap<>();
        for (Map.Entry<Object, RouteInfo> entry : infos.entrySet()) {
            if (ids.isEmpty() || ids.contains(entry.getValue().id)) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }
}
