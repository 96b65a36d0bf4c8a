/*
 * PaymentResult copy that adds a mutable name, left null by the constructor.
 */
package app.value;

import payments.PaymentResult;

public final class NamedEntry extends PaymentResult {

    public String name;

    public NamedEntry(PaymentResult entry) {
        super(entry);
    }
}
