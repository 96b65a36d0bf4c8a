package banners;

import domain.PaymentMethodStatus;
import model.CardRef;
import paymentmethod.PaymentMethodInfo;

/**
 * What the payment method list shows for a banner item: its id, label and caption, like a
 * payment method's, in the active state and never preferred.
 */
public final class BannerData extends PaymentMethodInfo {
    public BannerData(CardRef id, String label, String caption) {
        super(id, label, caption, PaymentMethodStatus.ACTIVE, false);
    }
}
