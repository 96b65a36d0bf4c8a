package grouped;

import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.PaymentMethodKey;

/**
 * A grouped (a group's record for one card) item of the store, filed under its key like the store's other items.
 */
public final class GroupedRecord extends PaymentMethodEntry {

    public GroupedRecord(PaymentMethodKey info) {
        super(info);
    }
}
