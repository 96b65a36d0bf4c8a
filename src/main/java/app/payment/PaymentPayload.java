package app.payment;

import app.order.OrderPayload;

/** The details a failed payment or order request comes back with, carried on as an order payload. */
public class PaymentPayload extends OrderPayload {
}
