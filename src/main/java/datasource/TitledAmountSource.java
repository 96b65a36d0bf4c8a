package datasource;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * A payment provider (such as Fawry) asked for its titled-amount method by gateway.
 */
public interface TitledAmountSource {
    /** The method that the gateway with this provider id offers (empty when it offers none). */
    Maybe find(CardRef id);
}
