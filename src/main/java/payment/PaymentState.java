/*
 * Holds the changing state of one payment: its origin and destination cards, the merchant's
 * gateways, the status, the payment type and a callback. Equality and hashing use the first five
 * only, so two states that differ only in their callback are equal. All fields are mutable, so
 * changing any hashed field while the object is a key in a hash-based collection would misplace
 * it.
 */
package payment;

import billing.PaymentStatus;
import billing.PaymentType;

import java.util.Objects;

import model.CardRef;

public final class PaymentState {

    public CardRef origin;
    public CardRef destination;
    public MerchantGateways merchantInfo;
    public PaymentStatus status;
    public PaymentType paymentType;
    /** What is told when the top-up of this state ends; cleared before a new top-up starts. */
    public Object callback;

    @Override
    public
    boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || PaymentState.class != o.getClass())
        {
            return false;
        }
        final PaymentState that = (PaymentState) o;
        return
        Objects.equals(origin, that.origin)
        && Objects.equals(destination, that.destination)
        && Objects.equals(merchantInfo, that.merchantInfo)
        && status == that.status
        && paymentType == that.paymentType;
    }

    @Override
    public
    int hashCode()
    {
        return Objects.hash(origin, destination, merchantInfo, status, paymentType);
    }
}
