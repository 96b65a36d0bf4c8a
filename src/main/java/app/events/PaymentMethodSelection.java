package app.events;

import java.util.List;

/**
 * The payment methods the wallet history can be filtered by, and the one chosen.
 */
public final class PaymentMethodSelection {
    public final List options;
    public final Object selected;

    public PaymentMethodSelection(List options, Object selected) {
        this.options = options;
        this.selected = selected;
    }
}
