package app.payments;

import model.CardRef;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The payment service: the details of the user's cards, and payments with a card.
 */
public interface PaymentApi {

    /** The details of the given cards, as the service sends them (a list, one entry a card). */
    Observable<List<Object>> fetch(List<CardRef> cards);

    /** Pays the request with the card whose details are given; the answer is the payment's result. */
    Single<Object> pay(PaymentRequest request, Object cardDetails);
}
