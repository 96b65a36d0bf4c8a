package app.convert;

import app.order.PaymentMethodHolder;

import java.util.ArrayList;
import java.util.List;

/** Turns the order's payment choices into the keys the price lists are looked up by. */
public final class TariffMapper {
    private TariffMapper() {
    }

    /** The codes of the payment methods held (see model.PaymentMethod#code); a null list gives none. */
    public static List<Integer> toIds(List holders) {
        List<Integer> ids = new ArrayList<>();
        if (holders != null) {
            for (Object holder : holders) {
                ids.add(((PaymentMethodHolder) holder).method.code);
            }
        }
        return ids;
    }
}
