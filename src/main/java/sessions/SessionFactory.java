package sessions;

import domain.Payable;

import java.util.UUID;

import model.CardRef;

import sessionmodel.PaymentSession;

import types.ApiPaymentType;

/**
 * Opens the payment sessions that e-wallet charges name, each with a new id.
 */
public final class SessionFactory {

    /** A new session for charging the amount for the order through the channel. */
    public PaymentSession create(CardRef orderId, ApiPaymentType channel, Payable amount) {
        return new PaymentSession(UUID.randomUUID().toString(), orderId, channel, amount);
    }
}
