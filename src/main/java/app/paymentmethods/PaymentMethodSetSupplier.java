/*
 * Instance source that builds a set of accepted methods from the payment module. Kind 0 yields ten
 * payment methods, and any other kind yields eleven top-up methods.
 */
package app.paymentmethods;

import modules.PaymentModule;

import inject.InstanceSource;

import java.util.Arrays;
import java.util.HashSet;

import payment.PaymentMethod;
import payment.TopUpMethod;

public final class PaymentMethodSetSupplier implements InstanceSource {
    public final int kind;
    public final PaymentModule source;

    public PaymentMethodSetSupplier(PaymentModule source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        PaymentModule source = this.source;
        switch (this.kind) {
            case 0:
                // Forces a NullPointerException when the module is null. The module is not
                // otherwise used.
                source.getClass();
                // A new HashSet is built on every get, so a caller that changes the returned set
                // does not affect later calls.
                return new HashSet(Arrays.asList(PaymentMethod.BY_CARD, PaymentMethod.BY_NATIVE_APPLE_PAY, PaymentMethod.BY_STRIPE_APPLE_PAY, PaymentMethod.BY_PIX, PaymentMethod.BY_GOPAY, PaymentMethod.BY_DANA_E_WALLET, PaymentMethod.BY_MTN, PaymentMethod.BY_MPESA, PaymentMethod.BY_ZAIN_CASH, PaymentMethod.BY_FAWRY));
            default:
                source.getClass();
                // Holds the same ten method names as kind 0 plus the coupon method, all taken from
                // the top-up enum.
                return new HashSet(Arrays.asList(TopUpMethod.BY_COUPON, TopUpMethod.BY_CARD, TopUpMethod.BY_NATIVE_APPLE_PAY, TopUpMethod.BY_STRIPE_APPLE_PAY, TopUpMethod.BY_PIX, TopUpMethod.BY_GOPAY, TopUpMethod.BY_DANA_E_WALLET, TopUpMethod.BY_MTN, TopUpMethod.BY_MPESA, TopUpMethod.BY_ZAIN_CASH, TopUpMethod.BY_FAWRY));
        }
    }
}
