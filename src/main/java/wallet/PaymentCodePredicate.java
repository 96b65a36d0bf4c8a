/*
 * Predicate for a PaymentCodePresenter: kind 0 passes payment updates whose id equals the stored
 * paymentData, and every other kind ignores its input and passes while resendEnabled is set.
 */
package wallet;

import io.reactivex.rxjava3.functions.Predicate;

import paymentmodel.PaymentUpdate;

public final class PaymentCodePredicate implements Predicate {

    public final int kind;

    public final PaymentCodePresenter owner;

    public PaymentCodePredicate(PaymentCodePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object inputData) {
        switch (this.kind) {
            default:
                return this.owner.resendEnabled;
            case 0:
                PaymentUpdate update = (PaymentUpdate) inputData;
                PaymentCodePresenter generator = this.owner;
                // A null update.payment.id throws here; a null paymentData just fails the match.
                return update.payment.id.equals(generator.paymentData);
        }
    }
}
