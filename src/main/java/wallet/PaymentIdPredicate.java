package wallet;

import app.util.FeedGroup;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

import model.CardRef;

/**
 * Keeps the answers (pairs of payment id and answer) that an activity reported for one payment.
 */
public final class PaymentIdPredicate implements Predicate {
    public final CardRef paymentId;

    public PaymentIdPredicate(CardRef paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public boolean test(Object reported) {
        return Objects.equals(((FeedGroup) reported).first, paymentId);
    }
}
