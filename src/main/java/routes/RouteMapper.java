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

    /**
     * The estimated cost of the class (its price in the answer, named by its tariff) when it holds
     * for one of the payment methods given (each a model.PaymentMethod), or the class has no prices
     * by payment method; null when the answer doesn't price the class.
     */
    public estimation.Estimation estimate(Object serviceKey, Collection<?> paymentMethods) {
        RouteInfo info = infos.get(serviceKey);
        Map<Object, Collection<Object>> prices = pricesByCar.get(serviceKey);
        if (info == null || info.price == null
                || prices != null && !prices.isEmpty() && paymentMethods.stream().noneMatch(prices::containsKey)) {
            return null;
        }
        api.TariffOption tariff = new api.TariffOption();
        tariff.key = info.id;
        tariff.name = info.id;
        return new estimation.Estimation(tariff, info.price, false);
    }

    /**
     * The classes priced for the payment methods picked (the order's, each an
     * app.order.PaymentMethodHolder), by key: those with a price for one of them, or with no prices
     * by payment method (the fare is the same whatever pays it); every class when none is picked.
     */
    public HashMap<Object, RouteInfo> buildFor(Set<?> ids) {
        HashMap<Object, RouteInfo> map = new HashMap<>();
        for (Map.Entry<Object, RouteInfo> entry : infos.entrySet()) {
            Map<Object, Collection<Object>> prices = pricesByCar.get(entry.getKey());
            if (ids.isEmpty() || prices == null || ids.stream().anyMatch(picked -> picked instanceof app.order.PaymentMethodHolder holder
                    && prices.containsKey(holder.method))) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }
}
