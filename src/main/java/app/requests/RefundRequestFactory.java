package app.requests;

import model.PaymentRepository;

import paymentmodel.PaymentStatusEvent;

import payments.PaymentResult;

/** Turns the server's report on a Fawry payment into the payment's result, kept in the repository. */
public final class RefundRequestFactory {
    public final PaymentRepository repository;

    public RefundRequestFactory(PaymentRepository repository) {
        this.repository = repository;
    }

    /** The settled Fawry payment, recorded as its latest state. */
    public PaymentResult convert(PaymentStatusEvent event) {
        return repository.update(event.payment);
    }
}
