package handlers;

import io.reactivex.rxjava3.core.Maybe;

import payment.PaymentState;
import payment.TopUpMethod;

import payments.PaymentResult;

/**
 * A presenter that takes a wallet top-up's payment answer on to its next step (the top-up
 * confirmation's presenter, wallet.TopUpPresenter): the state of the top-up, whose status is the
 * top-up way, and the step for an answer paid that way.
 */
public interface TopUpSteps {
    PaymentState topUpState();

    Maybe handlePaymentResult(PaymentResult payment, TopUpMethod type);
}
