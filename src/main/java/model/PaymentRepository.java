package model;

import java.util.HashMap;
import java.util.Map;

import payments.PaymentResult;

/** The latest known state of the user's payments, by payment id. */
public final class PaymentRepository {
    private final Map<CardRef, PaymentResult> payments = new HashMap<>();

    /** Keeps the payment as the latest state of its id and gives it back. */
    public synchronized PaymentResult update(PaymentResult payment) {
        payments.put(payment.id, payment);
        return payment;
    }
}
