package datasource;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

/**
 * The Dana e-wallet provider asked for its payment method by gateway.
 */
public interface DanaMethodSource {
    /** The method that the gateway with this provider id offers (one with no label or caption when it offers none). */
    Single find(CardRef id);
}
