/*
 * Immutable description of one payment option: a PaymentMethodHolder, its PaymentMethodEntry, and
 * flags for selection, resubmission and editability.
 */
package app.booking.ui;

import app.order.PaymentMethodHolder;

import app.paymentmethods.PaymentMethodEntry;

final public class PaymentTypeInfo {
    public final PaymentMethodEntry paymentSystem;
    public final PaymentMethodHolder paymentMethod;
    public final boolean selected;
    public final boolean needResubmit;
    public final boolean canBeEdited;

    /**
     * The holder comes before the entry here, the reverse of the field order, so positional
     * callers must pass them in this order.
     */
    public PaymentTypeInfo(final PaymentMethodHolder paymentMethod,
                           final PaymentMethodEntry paymentSystem,
                           final boolean selected,
                           final boolean needResubmit,
                           final boolean canBeEdited) {
        this.paymentMethod = paymentMethod;
        this.selected = selected;
        this.paymentSystem = paymentSystem;
        this.needResubmit = needResubmit;
        this.canBeEdited = canBeEdited;
    }

    @Override
    public String toString() {
        // Reads paymentMethod.method, so a null paymentMethod throws NullPointerException; only
        // method, selected and needResubmit appear in the text.
        return "PaymentTypeInfo{" +
               "paymentMethod=" + paymentMethod.method +
               ", selected=" + selected +
               ", needResubmit=" + needResubmit +
               '}';
    }
}
