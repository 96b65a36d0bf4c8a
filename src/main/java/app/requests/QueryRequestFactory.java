package app.requests;

import model.PaymentRepository;

import paymentmodel.PaymentStatusEvent;

import payments.PaymentResult;

/** Turns the server's report on a Pix payment into the payment's result, kept in the repository. */
public final class QueryRequestFactory {
    public final PaymentRepository repository;

    public QueryRequestFactory(PaymentRepository repository) {
        this.repository = repository;
    }

    /** The settled Pix payment, recorded as its latest state. */
    public PaymentResult convert(PaymentStatusEvent event) {
        return repository.update(event.payment);
    }
}
