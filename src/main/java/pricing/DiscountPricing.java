package pricing;

import java.util.Collection;
import java.util.Map;

import cars.CarClass;

/** The prices of an order: for each car class, the prices by payment method. */
public final class DiscountPricing {
    public final Map<CarClass, Map<Object, Collection<Object>>> pricesByCar;

    public DiscountPricing(Map<CarClass, Map<Object, Collection<Object>>> pricesByCar) {
        this.pricesByCar = pricesByCar;
    }
}
