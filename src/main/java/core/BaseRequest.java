package core;

import payments.PaymentResult;

/**
 * Base of the payment answers that a subclass can copy to carry extra fields of its own (such as
 * request.ExtendedRequest, a card payment's answer with the address of its 3DS page): the
 * payment's id and status, as payments.PaymentResult keeps them.
 */
public class BaseRequest extends PaymentResult {

    public BaseRequest() {
    }

    /** Starts a copy of {@code request}: its payment id and status. */
    public BaseRequest(BaseRequest request) {
        super(request);
    }
}
