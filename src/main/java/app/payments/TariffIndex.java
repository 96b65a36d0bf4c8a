package app.payments;

import java.util.HashMap;

/**
 * The tariffs of a region by service, and by payment method within each service
 * (service -> payment method -> tariffs).
 */
public final class TariffIndex {
    public final HashMap byService = new HashMap<>();
}
