package datasource;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * A payment provider (such as MTN) asked for its promo-banner method by gateway.
 */
public interface PromoBannerSource {
    /** The method that the gateway with this provider id offers (empty when it offers none). */
    Maybe find(CardRef id);
}
