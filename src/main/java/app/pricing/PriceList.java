package app.pricing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The prices found for the order's route: one option per service class and way of paying. */
public final class PriceList {
    public final List<PriceOption> options;

    public PriceList(List<PriceOption> options) {
        this.options = new ArrayList<>(options);
    }

    /**
     * The price of each service class for the ways of paying given (payment method codes), keyed
     * by the service key; the first matching way of paying wins. With no codes given, any option
     * counts.
     */
    public HashMap<Object, PriceOption> byTariff(List<Integer> methodCodes) {
        HashMap<Object, PriceOption> prices = new HashMap<>();
        for (Integer code : methodCodes) {
            for (PriceOption option : options) {
                if (option.method != null && option.method.code == code && !prices.containsKey(option.serviceKey)) {
                    prices.put(option.serviceKey, option);
                }
            }
        }
        if (methodCodes.isEmpty()) {
            for (PriceOption option : options) {
                prices.putIfAbsent(option.serviceKey, option);
            }
        }
        return prices;
    }
}
