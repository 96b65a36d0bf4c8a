package app.payment;

import java.util.function.Supplier;

/**
 * Supplies the name that a payment-flow screen is reported under, by kind: 10 the cancel-order
 * screen, 12 the screen that edits a stop.
 */
public final class ScreenSupplier implements Supplier {
    public final int kind;

    public ScreenSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return "CancelOrder";
            case 12:
                return "EditPlace";
            default:
                throw new IllegalStateException("ScreenSupplier kind " + kind);
        }
    }
}
