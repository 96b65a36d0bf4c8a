package app.dispatch8;

import java.util.Collection;
import java.util.Optional;

import model.CardRef;
import payment.MerchantGateways;

/**
 * Lookups over the merchants that wallets are paid through.
 */
public final class TopUpService {
    private TopUpService() {
    }

    /** The merchant whose id is the given one, if the collection holds it. */
    public static Optional<MerchantGateways> findGateway(CardRef id, Collection<MerchantGateways> merchants) {
        for (MerchantGateways merchant : merchants) {
            if (merchant.merchant != null && merchant.merchant.equals(id)) {
                return Optional.of(merchant);
            }
        }
        return Optional.empty();
    }
}
